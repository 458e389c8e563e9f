/*
 * Exposes the native release of a void future as a one-argument function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object ClientSetDisplayName5: Function1<Long, Unit> {
    override fun invoke(handle: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
