package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Reads the completed buffer result; any failure is reported in status instead of a returned
 * value.
 */
internal object ClientContentScanner4 : Lambda<RustBuffer.ByValue>(2), Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue>  {
        override fun invoke(handle: Long, status: UniffiRustCallStatus) : RustBuffer.ByValue {
            return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle, status)
        }
}
