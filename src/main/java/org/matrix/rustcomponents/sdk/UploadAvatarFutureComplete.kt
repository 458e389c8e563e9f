/*
 * Completes the void native future for the handle via UniffiLib, handing over the status object
 * that the completion call fills in with its outcome.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

private object UploadAvatarFutureComplete : Function2<Long,UniffiRustCallStatus, Unit> {
    override fun invoke(
            handle: Long,
            status: UniffiRustCallStatus,
        ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
