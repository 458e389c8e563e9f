/*
 * Finishes the buffer-returning Rust future for this handle, handing the call status to the FFI
 * complete function and returning the buffer.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object ActiveHumanMemberIdsNoSyncComplete: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(`handle`: Long, `continuation`: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`handle`, `continuation`)
}
