/*
 * Passes the handle, callback and continuation value unchanged to the native u64 poll call,
 * driving this future forward.
 */
package org.matrix.rustcomponents.sdk

internal object KnockPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_u64`(handle, callback, continuation)
    }
}
