/*
 * Passes the handle, callback and continuation value unchanged to the native void poll call, which
 * drives this Rust future forward.
 */
package org.matrix.rustcomponents.sdk

internal object LogoutPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_void`(handle, callback, continuation)
    }
}
