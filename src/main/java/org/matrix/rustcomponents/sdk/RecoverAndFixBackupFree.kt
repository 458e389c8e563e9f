/*
 * Releases the native future with no result value, identified by its handle.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object RecoverAndFixBackupFree: Function1<Long,Unit> {
    override fun invoke(future: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
}
