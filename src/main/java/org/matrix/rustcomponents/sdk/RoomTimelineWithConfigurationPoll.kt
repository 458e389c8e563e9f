/*
 * Polls the u64 Rust future by forwarding its handle, the continuation callback and the Long
 * continuation value to UniffiLib unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object RoomTimelineWithConfigurationPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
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
