/*
 * Forwards a poll of the u64 Rust future to UniffiLib with the continuation callback and Long
 * value passed unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object RoomTimelinePoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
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
