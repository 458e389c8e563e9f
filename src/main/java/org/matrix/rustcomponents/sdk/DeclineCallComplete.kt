/*
 * Completes the void Rust future for this handle, handing the call status to the FFI complete
 * function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object DeclineCallComplete: Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(`handle`: Long, `continuation`: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(`handle`, `continuation`)
}
