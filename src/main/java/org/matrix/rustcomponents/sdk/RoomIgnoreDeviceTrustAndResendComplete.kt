package org.matrix.rustcomponents.sdk

/**
 * Passes the Long future handle and call status to the native void completion function, so no
 * result value comes back.
 */
internal object RoomIgnoreDeviceTrustAndResendComplete : (Long, UniffiRustCallStatus) -> Unit  {
    override operator fun invoke(`future`: Long,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_void`(`future`, uniffiCallStatus)
    }
}
