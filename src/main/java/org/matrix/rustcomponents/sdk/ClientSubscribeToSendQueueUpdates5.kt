/*
 * Releases the native future behind the given handle through the free entry point for 64-bit
 * results.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientSubscribeToSendQueueUpdates5 : Function1<Long, Unit> {
    override operator fun invoke(`future`: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(`future`)
}
