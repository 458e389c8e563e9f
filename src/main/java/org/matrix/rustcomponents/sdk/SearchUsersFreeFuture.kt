/*
 * Frees the buffer-returning user-search future by handing its handle to native code.
 */
package org.matrix.rustcomponents.sdk

internal object SearchUsersFreeFuture : (Long) -> Unit {
    override fun invoke(handle: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
            handle
        )
}
