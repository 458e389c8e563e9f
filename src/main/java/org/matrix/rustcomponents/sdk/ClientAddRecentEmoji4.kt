/*
 * Completes a native void future, writing its outcome into the given call status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAddRecentEmoji4: Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(p1: Long, p2: UniffiRustCallStatus) = 
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(p1, p2)
}
