/*
 * Completes a finished native future whose result arrives as a single Byte, writing any native
 * error into the given call status.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object RehydrateDehydratedDeviceComplete: Function2<Long,UniffiRustCallStatus,Byte> {
    override fun invoke(future: Long,continuation: UniffiRustCallStatus ) =
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
