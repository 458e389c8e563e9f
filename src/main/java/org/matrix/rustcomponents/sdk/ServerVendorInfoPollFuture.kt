/*
 * Polls the server vendor info future using this package's buffer poll function, forwarding the
 * continuation callback and its data unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object ServerVendorInfoPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
        handle, callback, callbackData,
    )
}
