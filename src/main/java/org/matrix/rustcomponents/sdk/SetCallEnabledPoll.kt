/*
 * Forwards the future handle, continuation callback and continuationHandle unchanged to the shared
 * FFI poll function for void futures.
 */
package org.matrix.rustcomponents.sdk

internal object SetCallEnabledPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
    future: Long,
    continuation: UniffiRustFutureContinuationCallback,
    continuationHandle: Long,
    ) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(
            future, continuation, continuationHandle
        )
}
