/*
 * Completes the void Rust future behind the handle, with any error recorded in the passed call
 * status object.
 */
package org.matrix.rustcomponents.sdk

internal object LoginWithOauthCallbackComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_void`(handle, continuation)
}
