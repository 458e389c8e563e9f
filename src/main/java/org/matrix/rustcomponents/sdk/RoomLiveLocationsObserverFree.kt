/*
 * Releases the native u64 future behind the given handle.
 */
package org.matrix.rustcomponents.sdk

private object RoomLiveLocationsObserverFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(
        future,
    )
}
