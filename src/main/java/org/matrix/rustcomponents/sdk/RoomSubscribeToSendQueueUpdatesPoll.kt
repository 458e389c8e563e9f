/*
 * Forwards a poll of the u64 Rust future to UniffiLib, passing the continuation callback and its
 * Long continuation value unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object RoomSubscribeToSendQueueUpdatesPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(
            future,
            callback,
            continuation,
        )
    }
}
