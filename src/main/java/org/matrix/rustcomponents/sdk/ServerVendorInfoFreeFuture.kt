/*
 * Frees the server vendor info future through the buffer variant of the native free call.
 */
package org.matrix.rustcomponents.sdk

internal object ServerVendorInfoFreeFuture : (Long) -> Unit {
    override fun invoke(handle: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
            handle
        )
}
