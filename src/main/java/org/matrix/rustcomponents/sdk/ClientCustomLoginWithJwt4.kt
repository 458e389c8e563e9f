package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Completes the void future; nothing is returned and errors are written into status.
 */
internal object ClientCustomLoginWithJwt4 : Lambda<Unit>(2), Function2<Long, UniffiRustCallStatus, Unit>  {
        override fun invoke(handle: Long, status: UniffiRustCallStatus) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
        }
}
