/*
 * Releases a void Rust future by passing its handle to the native free call.
 */
package org.matrix.rustcomponents.sdk

internal object ResumeFreeVoidFuture : (Long) -> Unit {
    override fun invoke(handle: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(
            handle
        )
}
