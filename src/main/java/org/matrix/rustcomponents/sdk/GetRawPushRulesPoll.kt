/*
 * Polls a RustBuffer-typed Rust future by handing its handle, continuation callback and data value
 * unchanged to the native rust_buffer poll function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object GetRawPushRulesPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(
        handle: Long,
        continuation: UniffiRustFutureContinuationCallback,
        data: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
            handle,
            continuation,
            data,
        )
    }
}
