/*
 * Returns the u64 result of the finished Rust future behind the handle, with any error recorded in
 * the call status.
 */
package org.matrix.rustcomponents.sdk

internal object JoinRoomByIdComplete : Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatus): Long =
        UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_u64`(handle, continuation)
}
