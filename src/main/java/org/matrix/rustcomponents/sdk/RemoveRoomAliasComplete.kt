package org.matrix.rustcomponents.sdk

/**
 * Finishes the native i8 future by its handle, returning its raw byte and reporting failure
 * through the call status.
 */
internal object RemoveRoomAliasComplete : Function2<Long, UniffiRustCallStatus, Byte> {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(handle, continuation)
}
