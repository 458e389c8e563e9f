/*
 * Completes the Rust future behind the handle, passing the call status through to the FFI, and
 * returns its buffer.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object ActiveHumanMemberIdsComplete: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(`handle`: Long, `continuation`: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`handle`, `continuation`)
}
