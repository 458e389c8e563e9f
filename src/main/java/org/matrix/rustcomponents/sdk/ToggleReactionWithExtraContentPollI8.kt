/*
 * Polls an i8 future natively, forwarding the future handle, the continuation callback to wake,
 * and the Long value passed with that callback.
 */
package org.matrix.rustcomponents.sdk

internal object ToggleReactionWithExtraContentPollI8: (Long, UniffiRustFutureContinuationCallback,  Long) -> Unit {
    override fun invoke(p1: Long, p2: UniffiRustFutureContinuationCallback, p3: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(p1, p2, p3)
}
