/*
 * Polls a native future that carries no result value. It forwards the future handle, continuation
 * callback and continuation handle unchanged to the void poll entry point.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function3

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientTrackRecentlyVisitedRoom3 : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(`future`: Long, callback: UniffiRustFutureContinuationCallback, continuationHandle: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(`future`, callback, continuationHandle)
}
