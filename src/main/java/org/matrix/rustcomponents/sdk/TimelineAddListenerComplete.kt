/*
 * Completes through the native u64 function, forwarding handle and status and returning its Long.
 */
package org.matrix.rustcomponents.sdk


internal object TimelineAddListenerComplete: Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(handle,status) 

}
