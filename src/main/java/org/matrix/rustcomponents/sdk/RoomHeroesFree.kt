package org.matrix.rustcomponents.sdk

/**
 * Hands the Long future handle to the native rust-buffer free function and returns nothing.
 */
internal object RoomHeroesFree : (Long) -> Unit {
    override operator fun invoke(`future`: Long) {
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_free_rust_buffer`(`future`)
    }
}
