package org.matrix.rustcomponents.sdk

/**
 * Finishes the native void future by its handle; only failure comes back, through the call status.
 */
internal object RedactComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, continuation)
}
