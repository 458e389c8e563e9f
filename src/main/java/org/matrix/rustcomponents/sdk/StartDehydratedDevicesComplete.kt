/*
 * Completes a finished native future with no result value, writing any native error into the given
 * call status.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object StartDehydratedDevicesComplete: Function2<Long,UniffiRustCallStatus,Unit> {
    override fun invoke(future: Long,continuation: UniffiRustCallStatus ) =
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
