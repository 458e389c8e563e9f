/*
 * Completes the void native future identified by the handle, forwarding the status object that the
 * native completion call uses to report how it ended.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

private object UpdatePowerLevelsForUsersFutureComplete : Function2<Long,UniffiRustCallStatus, Unit> {
    override fun invoke(
            handle: Long,
            status: UniffiRustCallStatus,
        ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
