/*
 * Polls a void native future by forwarding its handle, the continuation callback and the
 * continuationHandle unchanged to the shared FFI poll function.
 */
package org.matrix.rustcomponents.sdk

internal object RestoreDefaultRoomNotificationModePoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
    future: Long,
    continuation: UniffiRustFutureContinuationCallback,
    continuationHandle: Long,
    ) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(
            future, continuation, continuationHandle
        )
}
