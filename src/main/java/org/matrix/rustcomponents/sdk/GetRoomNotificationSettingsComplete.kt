/*
 * Forwards a Rust future handle and a call-status record to the native RustBuffer completion
 * function and returns the buffer by value, without lifting it.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object GetRoomNotificationSettingsComplete: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override operator fun invoke(
        handle: Long,
        uniffiCallStatus: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
        handle,
        uniffiCallStatus,
    )
}
