/*
 * Forwards handle, continuation callback and callback data unchanged to the native void poll
 * function, returning Unit.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object TimelineCreatePollPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle,callback,callbackData) 

}
