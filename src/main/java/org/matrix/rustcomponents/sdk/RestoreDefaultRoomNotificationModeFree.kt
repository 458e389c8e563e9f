/*
 * Passes the future handle to the shared FFI free call for void futures.
 */
package org.matrix.rustcomponents.sdk

internal object RestoreDefaultRoomNotificationModeFree : (Long) -> Unit {
    override fun invoke(future: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
}
