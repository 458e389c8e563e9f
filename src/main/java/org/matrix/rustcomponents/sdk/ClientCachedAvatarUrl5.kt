package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Releases the buffer-typed future; the free call must match the poll and complete kind used for
 * this handle.
 */
internal object ClientCachedAvatarUrl5 : Lambda<Unit>(1), Function1<Long, Unit>  {
        override fun invoke(handle: Long) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
        }
}
