/*
 * Completes a u64-returning future and returns its raw Long value, recording the call's outcome in
 * continuation.
 */
package org.matrix.rustcomponents.sdk

private object RoomLiveLocationsObserverComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Long =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(
            future,
            continuation,
        )
}
