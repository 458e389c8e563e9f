package org.matrix.rustcomponents.sdk

/**
 * Passes the Long future handle and call status to the native rust-buffer completion function and
 * returns the raw RustBuffer, which is still undecoded.
 */
internal object RoomInviterComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue  {
    override operator fun invoke(`future`: Long,
        uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer`(`future`, uniffiCallStatus)
    }
}
