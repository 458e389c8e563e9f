/*
 * Completes the rust_buffer future through UniffiLib, then builds a matrix_sdk RustBuffer.ByValue
 * from the returned buffer's capacity and length, both converted to ULong, and its data pointer.
 */
package org.matrix.rustcomponents.sdk

internal object RoomSuggestedRoleForUserComplete : (Long, UniffiRustCallStatus) -> uniffi.matrix_sdk.RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) : uniffi.matrix_sdk.RustBuffer.ByValue {
        val value = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
            future,
            continuation,
        )
        // Re-wrap the buffer as the matrix_sdk module's RustBuffer type
        return uniffi.matrix_sdk.RustBuffer.create(value.capacity.toULong(), value.len.toULong(), value.data)
    }
}
