/*
 * Completes the u64 Rust future by its handle via UniffiLib, passing the call status through and
 * returning the raw Long.
 */
package org.matrix.rustcomponents.sdk

internal object RoomSubscribeToSendQueueUpdatesComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) : Long {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(
            future,
            continuation,
        )
    }
}
