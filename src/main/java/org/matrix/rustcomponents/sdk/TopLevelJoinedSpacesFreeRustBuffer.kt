/*
 * Function object that frees a Rust future's buffer, given its handle.
 */
package org.matrix.rustcomponents.sdk

internal object TopLevelJoinedSpacesFreeRustBuffer : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
}
