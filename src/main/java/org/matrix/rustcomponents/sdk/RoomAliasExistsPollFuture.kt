/*
 * Polls the room-alias-exists future, passing the continuation callback and its data so native
 * code can signal when the future can make progress.
 */
package org.matrix.rustcomponents.sdk

internal object RoomAliasExistsPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(
        handle, callback, callbackData,
    )
}
