package org.matrix.rustcomponents.sdk

/**
 * Polls the native void future, giving it the callback and callback data to use when it is ready
 * to complete.
 */
internal object RedactPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
}
