package org.matrix.rustcomponents.sdk

/**
 * Polls the native void future, passing the callback and callback data so native code can signal
 * when it can complete.
 */
internal object ReportRoomPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
}
