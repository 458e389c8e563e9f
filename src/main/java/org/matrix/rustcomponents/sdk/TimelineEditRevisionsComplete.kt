/*
 * Passes handle and status to the native rust_buffer completion function, returning the
 * RustBuffer.ByValue it yields.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object TimelineEditRevisionsComplete: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle,status) 

}
