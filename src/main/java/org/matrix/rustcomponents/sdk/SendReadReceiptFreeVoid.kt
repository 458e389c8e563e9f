/*
 * Releases a void future by passing its Long handle to the native free routine.
 */
package org.matrix.rustcomponents.sdk

internal object SendReadReceiptFreeVoid: (Long) -> Unit  {
    override fun invoke(p1: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(p1)
}
