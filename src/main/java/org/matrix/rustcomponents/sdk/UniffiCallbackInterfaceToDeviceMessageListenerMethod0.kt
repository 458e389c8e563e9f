package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceToDeviceMessageListenerMethod0 : Callback {
    /**
     * The message is passed by value in one RustBuffer after the handle.
     */
    fun callback(`uniffiHandle`: Long,`message`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
