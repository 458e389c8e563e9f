/*
 * Polls a RustBuffer-typed Rust future through the native rust_buffer poll function. The handle,
 * continuation callback and data value pass through unchanged, and nothing is returned.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object GetRoomNotificationSettingsPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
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
