package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3 : Callback {
    /**
     * The data buffer is passed by value and must keep its place between the handle and the output
     * pointer.
     */
    fun callback(`uniffiHandle`: Long,`data`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
