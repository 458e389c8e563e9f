/*
 * Completes an i8 future natively, returning its raw Byte result while the native side fills the
 * given call status.
 */
package org.matrix.rustcomponents.sdk

internal object ToggleReactionCompleteI8: (Long, UniffiRustCallStatus) -> Byte  {
    override fun invoke(p1: Long, p2: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(p1, p2)
}
