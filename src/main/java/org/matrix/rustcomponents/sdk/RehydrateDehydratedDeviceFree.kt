/*
 * Releases the native future with a Byte result, identified by its handle.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object RehydrateDehydratedDeviceFree: Function1<Long,Unit> {
    override fun invoke(future: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
}
