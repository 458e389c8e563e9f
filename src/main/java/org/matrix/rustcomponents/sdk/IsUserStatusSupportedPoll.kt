/*
 * Forwards the handle, callback and continuation unchanged to the native i8 poll.
 */
package org.matrix.rustcomponents.sdk

// Polls the Rust future backing isUserStatusSupported.
internal object IsUserStatusSupportedPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        // Polling must come before IsUserStatusSupportedComplete reads the result and
        // IsUserStatusSupportedFree releases the handle.
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
    }
}
