package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Frees the void future after completion; the handle must not be used again.
 */
internal object ClientCustomLoginWithJwt5 : Lambda<Unit>(1), Function1<Long, Unit>  {
        override fun invoke(handle: Long) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
        }
}
