/*
 * Wraps the native rust_buffer free call as a function taking a handle.
 */
package org.matrix.rustcomponents.sdk


internal object EnableRecoveryFreeBuffer : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
}
