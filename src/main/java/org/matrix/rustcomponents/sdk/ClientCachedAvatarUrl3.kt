package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Polls the buffer-returning future; Rust calls the callback with callbackData once it can make
 * progress, so polling repeats until ready.
 */
internal object ClientCachedAvatarUrl3 : Lambda<Unit>(3), Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>  {
        override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle, callback, callbackData)
        }
}
