package fr.cyvevo.cercle.demo.connected

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConnectedActivityTest {
    private val activity by lazy {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(ConnectedActivity::class.java, Intent(context, ConnectedActivity::class.java)).setup().get()
    }

    @Test
    fun signInRefusesAPlainServerAndABlankPasswordThenTheErrorIsDismissed() {
        waitFor { shows("Se connecter") }
        assertTrue(activity.application is CercleApplication)
        type("Serveur", "http://cercle.example"); type("Identifiant (@pseudo:serveur)", "alice")
        click("Se connecter")
        waitFor { shows("Utilise une adresse HTTPS, par exemple https://matrix-client.gallarel.org.") }
        click("OK")
        waitFor { !shows("Utilise une adresse HTTPS, par exemple https://matrix-client.gallarel.org.") }
        type("Serveur", "https://cercle.example")
        click("Se connecter")
        waitFor { shows("Saisis ton mot de passe.") }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            assertTrue("délai dépassé", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun type(hint: String, text: String) = (find { it is EditText && it.hint == hint } as EditText).setText(text)
    private fun click(text: String) { find { it is TextView && it.text.toString() == text }!!.performClick(); ShadowLooper.idleMainLooper() }
    private fun shows(text: String) = find { it is TextView && it !is EditText && it.text.toString() == text } != null

    private fun find(view: View = activity.window.decorView, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
