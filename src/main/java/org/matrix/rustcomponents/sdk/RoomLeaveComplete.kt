/*
 * Finishes a void Rust future by its handle and writes the call's outcome into the given
 * UniffiRustCallStatus.
 */
package org.matrix.rustcomponents.sdk

private object RoomLeaveComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(
            future,
            continuation,
        )
}
