package org.matrix.rustcomponents.sdk

// Frees the Rust future backing isReportRoomApiSupported.
internal object IsReportRoomApiSupportedFree : (Long) -> Unit {
    /**
     * The handle must not be used after this call, so it runs once, after completion has returned
     * or the call was cancelled.
     */
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
