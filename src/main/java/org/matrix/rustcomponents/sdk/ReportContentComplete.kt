package org.matrix.rustcomponents.sdk

/**
 * Finishes the native void future by its handle, with any failure reported only through the call
 * status.
 */
internal object ReportContentComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, continuation)
}
