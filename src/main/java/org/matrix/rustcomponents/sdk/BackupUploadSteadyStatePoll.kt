/*
 * Polls a void Rust future by its handle, giving the native side a continuation callback and a
 * data value to signal progress.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object BackupUploadSteadyStatePoll: Lambda<Unit>(3), (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, data)
    }
}
