package org.matrix.rustcomponents.sdk

/**
 * Polls the native void future, giving it the callback and callback data that native code uses to
 * wake the caller.
 */
internal object ReportContentPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
}
