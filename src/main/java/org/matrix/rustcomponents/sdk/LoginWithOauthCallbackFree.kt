/*
 * Releases the void Rust future behind the handle through the native library.
 */
package org.matrix.rustcomponents.sdk

internal object LoginWithOauthCallbackFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_void`(handle)
}
