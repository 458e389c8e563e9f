/*
 * Asks UniffiLib to poll the void native future for this handle, forwarding the continuation
 * callback and the data value it is paired with, both unchanged.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

private object UpdatePowerLevelsForUsersFuturePoll : Function3<Long,UniffiRustFutureContinuationCallback,Long, Unit> {
    override fun invoke(
            handle: Long,
            callback: UniffiRustFutureContinuationCallback,
            data: Long
        ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, data)
}
