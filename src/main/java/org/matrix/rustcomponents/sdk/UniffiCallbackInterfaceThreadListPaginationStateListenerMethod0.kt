package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceThreadListPaginationStateListenerMethod0 : Callback {
    /**
     * The state uses the matrix_sdk_ui module's RustBuffer, not the local one, so keep that type
     * qualification.
     */
    fun callback(`uniffiHandle`: Long,`state`: uniffi.`matrix_sdk_ui`.RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
