/*
 * Polls the user-search future with a continuation callback and its data, using the
 * buffer-returning native poll entry point.
 */
package org.matrix.rustcomponents.sdk

internal object SearchUsersPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
        handle, callback, callbackData,
    )
}
