package org.matrix.rustcomponents.sdk

/**
 * Polls the native i8 future, passing the callback and its data so native code can signal when the
 * result is ready.
 */
internal object RemoveRoomAliasPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(handle, callback, callbackData)
}
