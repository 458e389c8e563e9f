/*
 * Passes handle and status to the native void completion function, which yields Unit rather than a
 * value.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object TimelineEndPollComplete: Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle,status) 

}
