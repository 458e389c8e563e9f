/*
 * Polls the buffer-returning Rust future behind the handle, passing the continuation callback and
 * data value straight to the FFI poll function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object ActiveHumanMemberIdsNoSyncPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle, callback, data)
}
