/*
 * Finishes the native i8 future by its handle and returns its raw byte, with failures reported
 * through the call status.
 */
package org.matrix.rustcomponents.sdk

internal object PublishRoomAliasComplete : Function2<Long, UniffiRustCallStatus, Byte> {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(handle, continuation)
}
