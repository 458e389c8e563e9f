/*
 * Completes a u64 Rust future through UniffiLib, returning the raw Long and passing the call
 * status straight through.
 */
package org.matrix.rustcomponents.sdk

internal object RoomTimelineWithConfigurationComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) : Long {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(
            future,
            continuation,
        )
    }
}
