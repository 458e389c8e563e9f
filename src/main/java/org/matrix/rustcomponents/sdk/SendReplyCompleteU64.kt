/*
 * Completes a u64 future natively and returns its raw Long result; the native side fills the given
 * call status.
 */
package org.matrix.rustcomponents.sdk

internal object SendReplyCompleteU64: (Long, UniffiRustCallStatus) -> Long  {
    override fun invoke(p1: Long, p2: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(p1, p2)
}
