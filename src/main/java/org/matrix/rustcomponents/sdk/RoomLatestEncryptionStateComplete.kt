/*
 * Completes a buffer-returning future and hands back its bytes as a matrix_sdk_base buffer, the
 * type that module's converters accept.
 */
package org.matrix.rustcomponents.sdk

private object RoomLatestEncryptionStateComplete :
    (Long, UniffiRustCallStatus) -> uniffi.matrix_sdk_base.RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ): uniffi.matrix_sdk_base.RustBuffer.ByValue {
        // The result arrives in this package's RustBuffer type, and its capacity, length and data
        // pointer are carried over into the new buffer below.
        val value = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
            future,
            continuation,
        )
        // Re-wrap the buffer as the matrix_sdk_base buffer type expected by its converter
        return uniffi.matrix_sdk_base.RustBuffer.create(
            value.capacity.toULong(),
            value.len.toULong(),
            value.data,
        )
    }
}
