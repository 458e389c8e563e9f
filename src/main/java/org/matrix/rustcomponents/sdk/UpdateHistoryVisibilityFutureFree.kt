/*
 * Passes a future handle to UniffiLib's void free call so the native future is released.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdateHistoryVisibilityFutureFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
