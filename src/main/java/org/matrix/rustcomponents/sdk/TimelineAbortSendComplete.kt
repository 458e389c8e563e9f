/*
 * Passes a future handle and call status to the native i8 completion function, returning its Byte.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object TimelineAbortSendComplete: Function2<Long, UniffiRustCallStatus, Byte> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(handle,status) 

}
