/*
 * Exposes the native void-future completion as a two-argument function forwarding handle and
 * status.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

private object ClientSetDisplayName4: Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
