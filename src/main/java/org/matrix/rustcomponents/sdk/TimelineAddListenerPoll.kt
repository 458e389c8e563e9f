/*
 * Forwards handle, continuation callback and callback data unchanged to the native u64 poll
 * function.
 */
package org.matrix.rustcomponents.sdk


internal object TimelineAddListenerPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(handle,callback,callbackData) 

}
