/*
 * Drives a void native future forward by handing its handle, continuation callback and data value
 * straight to UniffiLib's void poll function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

private object UpdateJoinRulesFuturePoll : Function3<Long,UniffiRustFutureContinuationCallback,Long, Unit> {
    override fun invoke(
            handle: Long,
            callback: UniffiRustFutureContinuationCallback,
            data: Long
        ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, data)
}
