package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Polls the void future; callbackData is handed back to the callback so the waiting caller can be
 * resumed.
 */
internal object ClientClearUserStatus3 : Lambda<Unit>(3), Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>  {
        override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
        }
}
