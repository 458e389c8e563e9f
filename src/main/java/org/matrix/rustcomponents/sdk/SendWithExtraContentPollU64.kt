/*
 * Polls a u64 future natively, forwarding the future handle, the continuation callback to wake,
 * and the Long value passed with that callback.
 */
package org.matrix.rustcomponents.sdk

internal object SendWithExtraContentPollU64: (Long, UniffiRustFutureContinuationCallback,  Long) -> Unit {
    override fun invoke(p1: Long, p2: UniffiRustFutureContinuationCallback, p3: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(p1, p2, p3)
}
