/*
 * Completes the to-device send future by handle, returning the outcome as a buffer and filling the
 * passed call status.
 */
package org.matrix.rustcomponents.sdk

internal object SendEncryptedToDeviceMessageCompleteFuture : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
        handle, status, 
    )
}
