/*
 * Completes a Rust future by its handle and returns its result as a RustBuffer, and errors come
 * back through the status argument.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object UserIdentityFutureComplete: Lambda<RustBuffer.ByValue>(2), (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle, status)
    }
}
