package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

/**
 * Polls the buffer future; Rust calls the callback with callbackData when polling should continue.
 */
internal object ClientCreateRoom3 : Lambda<Unit>(3), Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>  {
        override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle, callback, callbackData)
        }
}
