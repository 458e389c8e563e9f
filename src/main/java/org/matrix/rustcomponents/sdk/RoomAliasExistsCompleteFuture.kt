/*
 * Completes the room-alias-exists future by handle, returning its raw byte result and filling the
 * passed call status.
 */
package org.matrix.rustcomponents.sdk

internal object RoomAliasExistsCompleteFuture : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(
        handle, status, 
    )
}
