/*
 * Polls the native u64 future, handing over the callback and callback data that native code uses
 * to signal readiness.
 */
package org.matrix.rustcomponents.sdk

internal object PreviewRoomPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(handle, callback, callbackData)
}
