/*
 * Delegates completion of a void native future to UniffiLib, giving it the handle and the status
 * object that receives the result of the call.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

private object UpdateJoinRulesFutureComplete : Function2<Long,UniffiRustCallStatus, Unit> {
    override fun invoke(
            handle: Long,
            status: UniffiRustCallStatus,
        ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
