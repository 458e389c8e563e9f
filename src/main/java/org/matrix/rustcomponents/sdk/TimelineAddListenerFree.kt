/*
 * Hands the future handle to the native u64 free function.
 */
package org.matrix.rustcomponents.sdk


internal object TimelineAddListenerFree: Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(handle) 

}
