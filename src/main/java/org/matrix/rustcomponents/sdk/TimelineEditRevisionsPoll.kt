/*
 * Forwards the future handle, continuation callback and callback data unchanged to the native
 * rust_buffer poll function, returning Unit.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object TimelineEditRevisionsPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle,callback,callbackData) 

}
