package org.matrix.rustcomponents.sdk

/**
 * Forwards the future handle, continuation callback and continuation handle unchanged to the
 * native i8 poll function, and returns nothing.
 */
internal object RoomIsEncryptedPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit  {
    override operator fun invoke(`future`: Long,
    `continuation`: UniffiRustFutureContinuationCallback,
    uniffiContinuationHandle: Long,
    ) {
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_poll_i8`(`future`, `continuation`, uniffiContinuationHandle)
    }
}
