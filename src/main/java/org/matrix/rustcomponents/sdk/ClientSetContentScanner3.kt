/*
 * Adapts the native void-future poll call to a Kotlin three-argument function, passing handle,
 * continuation callback and callback data straight through.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

private object ClientSetContentScanner3: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
}
