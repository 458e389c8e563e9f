package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

/**
 * Releases the buffer future; the handle must not be used after this.
 */
internal object ClientCreateRoom5 : Lambda<Unit>(1), Function1<Long, Unit>  {
        override fun invoke(handle: Long) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
        }
}
