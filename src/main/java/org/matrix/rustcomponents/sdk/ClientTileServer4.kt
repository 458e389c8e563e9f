/*
 * Completes a native future whose result is a RustBuffer. It passes along the future handle and
 * call status object, and returns the resulting buffer by value.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientTileServer4 : Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override operator fun invoke(`future`: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue =

        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`future`, continuation)
}
