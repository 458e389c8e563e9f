/*
 * Polls the buffer-returning Rust future for this handle, forwarding the continuation callback and
 * its data value unchanged to the FFI.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object ActiveHumanMemberIdsPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle, callback, data)
}
