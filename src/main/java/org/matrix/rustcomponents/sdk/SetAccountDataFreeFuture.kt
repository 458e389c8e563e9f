/*
 * Frees the account-data future through the void variant of the native free call.
 */
package org.matrix.rustcomponents.sdk

internal object SetAccountDataFreeFuture : (Long) -> Unit {
    override fun invoke(handle: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(
            handle
        )
}
