/*
 * Frees the byte-returning room-alias-exists future by passing its handle to native code.
 */
package org.matrix.rustcomponents.sdk

internal object RoomAliasExistsFreeFuture : (Long) -> Unit {
    override fun invoke(handle: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(
            handle
        )
}
