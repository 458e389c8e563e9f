package fr.cyvevo.cercle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import homeserver.Homeserver
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (see README): launches the app's launcher activity named by -Dstart (the
 * demo's CercleActivity by default) as Android does, from the manifest, then saves a screenshot of
 * its first screen to target/start-<activity>.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Start {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // A missing or empty property falls back to CercleActivity.
        val wanted = System.getProperty("start").orEmpty().ifEmpty { "CercleActivity" }
        // The messenger reaches its homeserver, the stand-in in stubs/homeserver, over HTTPS.
        if (wanted == "ConnectedActivity") Homeserver.start()
        // first throws NoSuchElementException when no launcher activity has that simple class
        // name.
        val info = context.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo }
            .first { it.name.substringAfterLast('.') == wanted }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        // setup drives the activity through create, start and resume, so the window is laid out
        // before drawing.
        val activity = Robolectric.buildActivity(type, Intent(launcher).setClassName(context, info.name)).setup().get()
        // Runs any posted work, so the screenshot shows the settled first screen.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-$wanted.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${info.name} started; screenshot: ${file.absolutePath}")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and everything under them are skipped, so only visible texts are printed.
        !view.isShown -> emptyList()
        // Blank texts are dropped, and line breaks are printed as " / " so each text stays on one
        // line.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }?.replace("\n", " / "))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
