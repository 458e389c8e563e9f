/*
 * Completes a void Rust future by its handle, and the native call reports errors through the
 * status argument.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object E2eeInitComplete: Lambda<Unit>(2), (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
    }
}
