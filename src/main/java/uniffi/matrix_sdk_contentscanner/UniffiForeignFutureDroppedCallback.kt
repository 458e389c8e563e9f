package uniffi.matrix_sdk_contentscanner

import com.sun.jna.Callback

// Called by the native side with the handle of a foreign future it has dropped.
interface UniffiForeignFutureDroppedCallback : Callback {
    /**
     * JNA requires exactly one method here; it becomes the native function pointer.
     */
    fun callback(handle: Long)
}
