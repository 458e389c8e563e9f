/*
 * Releases the native u64 future handle once its result has been taken.
 */
package org.matrix.rustcomponents.sdk

internal object PreviewRoomFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(handle)
}
