package org.matrix.rustcomponents.sdk

/**
 * Releases the native void future handle once the call has finished.
 */
internal object RemoveAvatarFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
