/*
 * Base for Robolectric tests that build ConnectedActivity once per test instance and drive it
 * through its view tree and the application's engine. View helpers search depth-first from the
 * window's decor view, act on a match, then drain the main looper so posted work runs before the
 * next check. Engine calls finish later, so each step polls the engine's state with waitFor before
 * reading it.
 */
package fr.cyvevo.cercle.demo.connected

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Drives ConnectedActivity as a user does: waits for what shows, types and clicks. */
abstract class ConnectedScreenTest {
    /**
     * A getter, so each access fetches the engine from the application again instead of holding
     * one.
     */
    protected val engine get() = (RuntimeEnvironment.getApplication() as CercleApplication).engine

    /**
     * Lazy: the activity is built and set up on the first use of controller or activity, then
     * reused for the rest of the test.
     */
    protected val controller by lazy {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(ConnectedActivity::class.java, Intent(context, ConnectedActivity::class.java)).setup()
    }
    protected val activity: ConnectedActivity get() = controller.get()

    /** Creates the recovery key, confirms it is saved and recovers with it, as on the security page. */
    protected fun trust() {
        engine.enableRecovery()
        waitFor { engine.state.value.pendingRecoveryKey != null }
        val key = engine.state.value.pendingRecoveryKey!!
        engine.acknowledgeRecovery()
        waitFor { engine.state.value.pendingRecoveryKey == null && engine.state.value.recoveryEnabled }
        engine.recover(key)
        waitFor { engine.state.value.verified }
    }

    /**
     * Idles the main looper, then checks the condition. It retries every 20 ms and fails the test
     * once 10 seconds pass without the condition holding.
     */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            assertTrue("délai dépassé", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * If no EditText has that hint, find returns null and the cast throws.
     */
    protected fun type(hint: String, text: String) = (find { it is EditText && it.hint == hint } as EditText).setText(text)
    protected fun click(text: String) { find { it is TextView && it.text.toString() == text }!!.performClick(); ShadowLooper.idleMainLooper() }
    /** Taps [button] and answers the document picker it opens with a small PNG image. */
    protected fun pickImage(button: String) {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "image.png")
            .apply { outputStream().use { Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        click(button)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    /**
     * EditText is excluded so that typed input does not count as shown text.
     */
    protected fun shows(text: String) = find { it is TextView && it !is EditText && it.text.toString() == text } != null

    /**
     * Pre-order search: a parent is tested before its children, and children in index order. The
     * first match is returned.
     */
    protected fun find(view: View = activity.window.decorView, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
