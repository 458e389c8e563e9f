/*
 * Releases the native buffer-returning future behind the given handle.
 */
package org.matrix.rustcomponents.sdk

private object RoomLatestEventFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
        future,
    )
}
