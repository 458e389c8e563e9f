/*
 * Forwards a poll of the rust_buffer Rust future to UniffiLib, passing the continuation callback
 * and the Long continuation value unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object RoomSuggestedRoleForUserPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
            future,
            callback,
            continuation,
        )
    }
}
