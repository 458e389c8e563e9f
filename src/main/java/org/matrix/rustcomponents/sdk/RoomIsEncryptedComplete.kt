package org.matrix.rustcomponents.sdk

/**
 * Passes the Long future handle and call status to the native i8 completion function and returns
 * its raw Byte result.
 */
internal object RoomIsEncryptedComplete : (Long, UniffiRustCallStatus) -> Byte  {
    override operator fun invoke(`future`: Long,
        uniffiCallStatus: UniffiRustCallStatus,
    ): Byte {
        return UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_i8`(`future`, uniffiCallStatus)
    }
}
