package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0 : Callback {
    /**
     * The pagination state uses the matrix_sdk_ui module's RustBuffer, so the local RustBuffer
     * type cannot stand in for it here.
     */
    fun callback(`uniffiHandle`: Long,`paginationState`: uniffi.`matrix_sdk_ui`.RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
