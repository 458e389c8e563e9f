/*
 * Polls a native future with no result value, passing the handle, continuation callback and
 * callback data straight through to UniffiLib.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAbortOauthAuth3: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(p1: Long, p2: UniffiRustFutureContinuationCallback, p3: Long) = 
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(p1, p2, p3)
}
