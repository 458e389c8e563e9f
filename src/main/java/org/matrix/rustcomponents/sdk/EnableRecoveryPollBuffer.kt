/*
 * Forwards the future handle, continuation callback and continuation value to the native
 * rust_buffer poll call, returning nothing.
 */
package org.matrix.rustcomponents.sdk


internal object EnableRecoveryPollBuffer : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle, callback, continuation)
}
