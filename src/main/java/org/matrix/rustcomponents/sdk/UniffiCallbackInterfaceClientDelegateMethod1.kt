package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceClientDelegateMethod1 : Callback {
    /**
     * The error buffer uses matrix_sdk_common's RustBuffer type, unlike taskName, so the two types
     * are not interchangeable.
     */
    fun callback(`uniffiHandle`: Long,`taskName`: RustBuffer.ByValue,`error`: uniffi.matrix_sdk_common.RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
