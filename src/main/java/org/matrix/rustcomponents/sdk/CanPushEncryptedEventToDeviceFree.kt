/*
 * Frees a Rust future handle through the native i8 free function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object CanPushEncryptedEventToDeviceFree: Function1<Long, Unit> {
    override operator fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(
        handle,
    )
}
