/*
 * Returns the raw byte of a finished future from the native i8 completion;
 * IsUserStatusSupportedLift converts it to a Boolean.
 */
package org.matrix.rustcomponents.sdk

// Completes the Rust future backing isUserStatusSupported.
internal object IsUserStatusSupportedComplete : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
    }
}
