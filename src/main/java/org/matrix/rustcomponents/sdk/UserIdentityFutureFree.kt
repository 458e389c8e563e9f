/*
 * Releases the native RustBuffer-returning Rust future behind the given handle.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object UserIdentityFutureFree: Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(handle: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
    }
}
