/*
 * Polls a native future whose result is a RustBuffer. It forwards the future handle, the
 * continuation callback and the continuation handle unchanged to the matching poll entry point.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientSyncOnceV23 : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(`future`: Long, callback: UniffiRustFutureContinuationCallback, continuationHandle: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(`future`, callback, continuationHandle)
}
