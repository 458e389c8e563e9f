/*
 * Polls an i8 Rust future through the native poll function. The handle, continuation callback and
 * data value are passed through unchanged, and nothing is returned to the caller.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object CanHomeserverPushEncryptedEventToDevicePoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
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
