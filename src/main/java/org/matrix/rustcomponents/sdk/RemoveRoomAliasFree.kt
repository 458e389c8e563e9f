package org.matrix.rustcomponents.sdk

/**
 * Releases the native i8 future handle after its byte result has been taken.
 */
internal object RemoveRoomAliasFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(handle)
}
