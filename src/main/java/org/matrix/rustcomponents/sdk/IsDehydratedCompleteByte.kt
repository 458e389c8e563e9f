/*
 * Forwards the handle and call status to the native i8 complete call, returning a raw Byte.
 */
package org.matrix.rustcomponents.sdk


internal object IsDehydratedCompleteByte : Function2<Long, UniffiRustCallStatus, Byte> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(handle, status)
}
