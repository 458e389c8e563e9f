/*
 * Frees the native void future behind the handle through UniffiLib.
 */
package org.matrix.rustcomponents.sdk

internal object RoomUnbanUserFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(
            future,
        )
    }
}
