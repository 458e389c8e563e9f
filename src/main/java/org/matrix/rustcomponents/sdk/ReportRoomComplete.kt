package org.matrix.rustcomponents.sdk

/**
 * Finishes the native void future by its handle, with any failure written into the call status.
 */
internal object ReportRoomComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, continuation)
}
