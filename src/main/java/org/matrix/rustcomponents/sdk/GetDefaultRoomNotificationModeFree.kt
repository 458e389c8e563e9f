/*
 * Releases a RustBuffer-typed Rust future handle through the native rust_buffer free function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object GetDefaultRoomNotificationModeFree: Function1<Long, Unit> {
    override operator fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
        handle,
    )
}
