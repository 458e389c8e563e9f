/*
 * Reads a finished future's byte through the native i8 completion call;
 * IsProfilesSlidingSyncExtensionSupportedLift turns that byte into a Boolean.
 */
package org.matrix.rustcomponents.sdk

// Completes the Rust future backing isProfilesSlidingSyncExtensionSupported.
internal object IsProfilesSlidingSyncExtensionSupportedComplete : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
    }
}
