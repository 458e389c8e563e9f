/*
 * Frees the to-device send future through the buffer variant of the native free call.
 */
package org.matrix.rustcomponents.sdk

internal object SendEncryptedToDeviceMessageFreeFuture : (Long) -> Unit {
    override fun invoke(handle: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
            handle
        )
}
