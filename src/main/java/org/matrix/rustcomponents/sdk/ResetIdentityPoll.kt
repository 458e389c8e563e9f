/*
 * Polls the native future with a RustBuffer result by its handle, passing the callback and the
 * continuation handle that the native side uses to signal readiness.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object ResetIdentityPoll: Function3<Long,UniffiRustFutureContinuationCallback,Long,Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = 
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
}
