/*
 * Asks the native side to advance a buffer-returning future, passing along the callback and
 * continuationHandle it reports readiness through.
 */
package org.matrix.rustcomponents.sdk

private object RoomLatestEventPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
        future,
        callback,
        continuationHandle,
    )
}
