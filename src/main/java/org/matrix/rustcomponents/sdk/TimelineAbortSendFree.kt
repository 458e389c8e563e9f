/*
 * Hands the future handle to the native i8 free function, returning nothing.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object TimelineAbortSendFree: Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(handle) 

}
