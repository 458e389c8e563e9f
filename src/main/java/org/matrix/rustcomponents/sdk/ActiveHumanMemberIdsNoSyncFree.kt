/*
 * Frees the buffer-returning Rust future behind the handle via the FFI free function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object ActiveHumanMemberIdsNoSyncFree: Function1<Long, Unit> {
    override fun invoke(handle: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
}
