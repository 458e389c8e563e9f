package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfacePaginationStatusListenerMethod0 : Callback {
    /**
     * The status buffer uses the matrix_sdk module's RustBuffer type, so replacing it with the
     * local RustBuffer changes the JNA mapping.
     */
    fun callback(`uniffiHandle`: Long,`status`: uniffi.`matrix_sdk`.RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
