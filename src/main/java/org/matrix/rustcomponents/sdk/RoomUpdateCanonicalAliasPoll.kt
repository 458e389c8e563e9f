/*
 * Forwards a poll of the void Rust future to UniffiLib, handing over the handle, the continuation
 * callback and the Long continuation value unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object RoomUpdateCanonicalAliasPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(
            future,
            callback,
            continuation,
        )
    }
}
