/*
 * Releases the native rust_buffer future for the given handle through UniffiLib.
 */
package org.matrix.rustcomponents.sdk

internal object RoomSuggestedRoleForUserFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
            future,
        )
    }
}
