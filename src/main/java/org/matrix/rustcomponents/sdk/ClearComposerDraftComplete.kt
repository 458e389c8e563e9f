/*
 * Completes the void Rust future behind the handle, passing the call status on to the FFI complete
 * function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object ClearComposerDraftComplete: Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(`handle`: Long, `continuation`: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(`handle`, `continuation`)
}
