/*
 * Releases the native void future behind the given handle.
 */
package org.matrix.rustcomponents.sdk

private object RoomLeaveFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(
        future,
    )
}
