/*
 * Completes a void Rust future through UniffiLib with the call status passed along; nothing is
 * returned.
 */
package org.matrix.rustcomponents.sdk

internal object RoomUnbanUserComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(
            future,
            continuation,
        )
    }
}
