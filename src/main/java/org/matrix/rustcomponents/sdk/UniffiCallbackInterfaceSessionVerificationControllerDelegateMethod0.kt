package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0 : Callback {
    /**
     * The details arrive as a by-value RustBuffer between the handle and the output pointer.
     */
    fun callback(`uniffiHandle`: Long,`details`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
