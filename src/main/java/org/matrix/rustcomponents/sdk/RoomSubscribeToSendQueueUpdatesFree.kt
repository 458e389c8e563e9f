/*
 * Releases the native u64 future behind the given handle through UniffiLib's free call.
 */
package org.matrix.rustcomponents.sdk

internal object RoomSubscribeToSendQueueUpdatesFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(
            future,
        )
    }
}
