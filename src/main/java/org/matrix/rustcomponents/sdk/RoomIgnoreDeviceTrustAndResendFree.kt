package org.matrix.rustcomponents.sdk

/**
 * Hands the Long future handle to the native void free function and returns nothing.
 */
internal object RoomIgnoreDeviceTrustAndResendFree : (Long) -> Unit {
    override operator fun invoke(`future`: Long) {
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_free_void`(`future`)
    }
}
