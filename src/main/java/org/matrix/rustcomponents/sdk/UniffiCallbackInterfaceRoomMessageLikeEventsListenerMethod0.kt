package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0 : Callback {
    /**
     * Each call carries exactly one event buffer, passed by value, after the handle.
     */
    fun callback(`uniffiHandle`: Long,`event`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
