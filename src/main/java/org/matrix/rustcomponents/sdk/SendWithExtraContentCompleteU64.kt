/*
 * Completes a u64 future natively, returning the raw Long result and letting the native side fill
 * the call status.
 */
package org.matrix.rustcomponents.sdk

internal object SendWithExtraContentCompleteU64: (Long, UniffiRustCallStatus) -> Long  {
    override fun invoke(p1: Long, p2: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(p1, p2)
}
