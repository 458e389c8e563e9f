/*
 * Polls the void Rust future behind the handle, passing the continuation callback and data value
 * directly to the FFI.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object DeclineCallPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, data)
}
