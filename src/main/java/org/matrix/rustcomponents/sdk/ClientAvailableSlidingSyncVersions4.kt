/*
 * Completes a RustBuffer-returning native future, returning the buffer and writing its outcome
 * into the call status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAvailableSlidingSyncVersions4: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(p1: Long, p2: UniffiRustCallStatus) = 
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(p1, p2)
}
