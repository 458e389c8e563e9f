package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceKnockRequestsListenerMethod0 : Callback {
    /**
     * JNA maps arguments by position, so the parameter order and types must match the native
     * function-pointer signature exactly.
     */
    fun callback(`uniffiHandle`: Long,`joinRequests`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
