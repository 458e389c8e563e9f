/*
 * Polls the native future with no result value by its handle, passing the callback and the
 * continuation handle that the native side uses to signal readiness.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object RecoverAndFixBackupPoll: Function3<Long,UniffiRustFutureContinuationCallback,Long,Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = 
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
}
