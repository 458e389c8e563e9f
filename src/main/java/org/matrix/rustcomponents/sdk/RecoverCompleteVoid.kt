/*
 * Forwards the handle and call status to the native void complete call, which yields Unit.
 */
package org.matrix.rustcomponents.sdk


internal object RecoverCompleteVoid : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
