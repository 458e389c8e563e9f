package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSpaceRoomListPaginationStateListenerMethod0 : Callback {
    /**
     * The pagination state uses the matrix_sdk_ui RustBuffer type; changing the module type
     * changes what JNA passes.
     */
    fun callback(`uniffiHandle`: Long,`paginationState`: uniffi.`matrix_sdk_ui`.RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
