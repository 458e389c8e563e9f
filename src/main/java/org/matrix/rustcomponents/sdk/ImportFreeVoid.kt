/*
 * Wraps the native void future free call as a function taking a handle.
 */
package org.matrix.rustcomponents.sdk


internal object ImportFreeVoid : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
