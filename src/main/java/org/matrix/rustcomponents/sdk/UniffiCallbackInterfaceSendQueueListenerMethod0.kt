package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSendQueueListenerMethod0 : Callback {
    /**
     * The update buffer is passed by value, so its struct layout must match the native one.
     */
    fun callback(`uniffiHandle`: Long,`update`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
