package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1 : Callback {
    /**
     * Without a payload, the signature holds only the handle, output pointer and call status,
     * matching the native side.
     */
    fun callback(`uniffiHandle`: Long,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
