/*
 * Forwards the handle and call status to the native rust_buffer complete call, returning its
 * RustBuffer.
 */
package org.matrix.rustcomponents.sdk


internal object EnableRecoveryCompleteBuffer : Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle, status)
}
