/*
 * Frees the native RustBuffer future identified by the given handle.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAvatarUrl5: Function1<Long, Unit> {
    override fun invoke(p1: Long) = 
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(p1)
}
