/*
 * Polls an i8 Rust future by handing its handle, continuation callback and data value unchanged to
 * the native poll function, which returns nothing.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object CanPushEncryptedEventToDevicePoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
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
