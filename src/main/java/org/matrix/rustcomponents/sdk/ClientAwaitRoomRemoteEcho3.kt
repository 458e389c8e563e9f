/*
 * Polls a native future with an unsigned 64-bit result, passing the handle, callback and data
 * through.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAwaitRoomRemoteEcho3: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(p1: Long, p2: UniffiRustFutureContinuationCallback, p3: Long) = 
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(p1, p2, p3)
}
