/*
 * Completes a void future by passing its handle and a call status for the native side to fill.
 */
package org.matrix.rustcomponents.sdk

internal object SendReadReceiptCompleteVoid: (Long, UniffiRustCallStatus) -> Unit  {
    override fun invoke(p1: Long, p2: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(p1, p2)
}
