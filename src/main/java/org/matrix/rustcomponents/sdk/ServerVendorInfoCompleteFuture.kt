package org.matrix.rustcomponents.sdk

// The result lives in another crate's bindings, so the buffer is re-wrapped as that crate's RustBuffer.
internal object ServerVendorInfoCompleteFuture : (Long, UniffiRustCallStatus) -> uniffi.matrix_sdk.RustBuffer.ByValue {
    /**
     * Field types differ between the two bindings, so capacity and len are converted to ULong and
     * the data pointer is passed along unchanged.
     */
    override fun invoke(handle: Long, status: UniffiRustCallStatus): uniffi.matrix_sdk.RustBuffer.ByValue {
        val value = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
            handle, status, 
        )
        return uniffi.matrix_sdk.RustBuffer.create(value.capacity.toULong(), value.len.toULong(), value.data)
    }
}
