/*
 * Forwards the handle, continuation callback and continuation value to the native void poll call,
 * returning nothing.
 */
package org.matrix.rustcomponents.sdk


internal object RecoverPollVoid : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, continuation)
}
