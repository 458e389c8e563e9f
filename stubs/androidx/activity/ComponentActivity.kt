// Stand-in for androidx.activity, which the registries reached here do not serve: just the
// members that CercleActivity, ConnectedActivity and CallActivity call.
package androidx.activity

import android.app.Activity

/** An Activity whose back press goes through [onBackPressedDispatcher]. */
open class ComponentActivity : Activity() {
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("Back presses go through onBackPressedDispatcher.")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()
}

/** A back handler; only an enabled one is run. */
abstract class OnBackPressedCallback(var isEnabled: Boolean) {
    abstract fun handleOnBackPressed()
}

/** Runs the last added enabled callback on a back press, else the Activity's own behaviour. */
class OnBackPressedDispatcher(private val fallback: () -> Unit) {
    private val callbacks = mutableListOf<OnBackPressedCallback>()

    /**
     * The owner is ignored here; androidx ties the callback to the owner's lifecycle.
     */
    fun addCallback(owner: Activity, callback: OnBackPressedCallback) {
        callbacks += callback
    }

    fun onBackPressed() = callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallback()
}
