package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Frees the buffer future; it must use the rust_buffer variant to match the poll and complete
 * calls.
 */
internal object ClientContentScanner5 : Lambda<Unit>(1), Function1<Long, Unit>  {
        override fun invoke(handle: Long) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
        }
}
