/*
 * Releases the native u64 future for the given handle via UniffiLib.
 */
package org.matrix.rustcomponents.sdk

internal object RoomTimelineWithConfigurationFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(
            future,
        )
    }
}
