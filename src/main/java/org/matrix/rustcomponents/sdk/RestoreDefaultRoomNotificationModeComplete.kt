/*
 * Hands a void native future's handle and its call-status argument, named continuation, to the
 * shared FFI complete function for void results.
 */
package org.matrix.rustcomponents.sdk

internal object RestoreDefaultRoomNotificationModeComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(
    future: Long,
    continuation: UniffiRustCallStatus,
    ) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(
            future, continuation
        )
}
