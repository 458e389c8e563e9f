/*
 * Completes a finished native future whose result comes back as a RustBuffer, writing any native
 * error into the given call status.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object ResetRecoveryKeyComplete: Function2<Long,UniffiRustCallStatus,RustBuffer.ByValue> {
    override fun invoke(future: Long,continuation: UniffiRustCallStatus ) =
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
}
