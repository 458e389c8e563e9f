/*
 * Forwards a handle and call status object to UniffiLib's void completion function, which finishes
 * the native future and records its outcome in that status.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

private object WithdrawVerificationAndResendFutureComplete : Function2<Long,UniffiRustCallStatus, Unit> {
    override fun invoke(
            handle: Long,
            status: UniffiRustCallStatus,
        ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
