package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

/**
 * Gets the buffer holding the result once the future is ready; errors arrive through status.
 */
internal object ClientCreateRoom4 : Lambda<RustBuffer.ByValue>(2), Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue>  {
        override fun invoke(handle: Long, status: UniffiRustCallStatus) : RustBuffer.ByValue {
            return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle, status)
        }
}
