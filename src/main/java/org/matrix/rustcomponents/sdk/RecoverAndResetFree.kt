/*
 * Releases the native future with a RustBuffer result, identified by its handle.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object RecoverAndResetFree: Function1<Long,Unit> {
    override fun invoke(future: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
}
