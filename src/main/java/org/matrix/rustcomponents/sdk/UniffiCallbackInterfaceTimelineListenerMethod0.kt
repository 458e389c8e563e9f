package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceTimelineListenerMethod0 : Callback {
    /**
     * The diff arrives as a by-value RustBuffer, followed by the output pointer and the call
     * status.
     */
    fun callback(`uniffiHandle`: Long,`diff`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
