/*
 * Finishes the native u64 future by its handle and returns the raw value, with any failure
 * reported through the call status.
 */
package org.matrix.rustcomponents.sdk

internal object PreviewRoomComplete : Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(handle, continuation)
}
