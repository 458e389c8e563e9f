/*
 * Polls a native future whose result is a RustBuffer, passing the handle, continuation callback
 * and data through.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAvailableSlidingSyncVersions3: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(p1: Long, p2: UniffiRustFutureContinuationCallback, p3: Long) = 
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(p1, p2, p3)
}
