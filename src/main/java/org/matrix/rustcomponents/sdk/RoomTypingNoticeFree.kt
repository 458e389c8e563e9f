/*
 * Releases the native void future for the given handle via UniffiLib.
 */
package org.matrix.rustcomponents.sdk

internal object RoomTypingNoticeFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(
            future,
        )
    }
}
