/*
 * Polls the account-data future with a continuation callback and its data via the void native poll
 * entry point.
 */
package org.matrix.rustcomponents.sdk

internal object SetAccountDataPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(
        handle, callback, callbackData,
    )
}
