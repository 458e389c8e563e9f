package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceRoomStateEventsListenerMethod0 : Callback {
    /**
     * The events are delivered together in one RustBuffer rather than as separate arguments.
     */
    fun callback(`uniffiHandle`: Long,`events`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
