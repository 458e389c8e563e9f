/*
 * Hands the future handle to the native void free function, returning nothing.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object TimelineEditFree: Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle) 

}
