/*
 * Frees the native future behind the given handle using the entry point for futures with
 * RustBuffer results.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientTileServer5 : Function1<Long, Unit> {
    override operator fun invoke(`future`: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(`future`)
}
