/*
 * Completes a buffer-returning future and returns the raw, still-undecoded buffer, recording the
 * call's outcome in continuation.
 */
package org.matrix.rustcomponents.sdk

private object RoomLatestEventComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
            future,
            continuation,
        )
}
