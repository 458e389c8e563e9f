package org.matrix.rustcomponents.sdk

/**
 * Forwards the future handle, continuation callback and continuation handle unchanged to the
 * native rust-buffer poll function, and returns nothing.
 */
internal object RoomInviterPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit  {
    override operator fun invoke(`future`: Long,
    `continuation`: UniffiRustFutureContinuationCallback,
    uniffiContinuationHandle: Long,
    ) {
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer`(`future`, `continuation`, uniffiContinuationHandle)
    }
}
