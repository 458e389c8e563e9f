/*
 * Calls UniffiLib's void completion function with the future handle and the status object in which
 * the native side reports the call's outcome.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

private object UpdateRoomVisibilityFutureComplete : Function2<Long,UniffiRustCallStatus, Unit> {
    override fun invoke(
            handle: Long,
            status: UniffiRustCallStatus,
        ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
