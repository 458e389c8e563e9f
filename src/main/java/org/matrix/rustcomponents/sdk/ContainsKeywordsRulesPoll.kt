/*
 * Asks the native i8 poll function to poll a Rust future, passing the handle, continuation
 * callback and data value along unchanged.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object ContainsKeywordsRulesPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(
        handle: Long,
        continuation: UniffiRustFutureContinuationCallback,
        data: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(
            handle,
            continuation,
            data,
        )
    }
}
