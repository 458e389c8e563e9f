/*
 * Releases the native i8 future handle after its result has been taken.
 */
package org.matrix.rustcomponents.sdk

internal object PublishRoomAliasFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(handle)
}
