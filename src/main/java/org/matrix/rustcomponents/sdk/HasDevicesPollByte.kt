/*
 * Forwards the handle, continuation callback and continuation value to the native i8 poll call,
 * returning nothing.
 */
package org.matrix.rustcomponents.sdk


internal object HasDevicesPollByte : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(handle, callback, continuation)
}
