/*
 * Finishes a void native future by its handle, passing the call status object so the native
 * completion call can record how it ended.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

private object UpdateHistoryVisibilityFutureComplete : Function2<Long,UniffiRustCallStatus, Unit> {
    override fun invoke(
            handle: Long,
            status: UniffiRustCallStatus,
        ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
