/*
 * Polls a native future with no result value, forwarding the future handle, continuation callback
 * and continuation handle to the void poll entry point.
 */
package org.matrix.rustcomponents.sdk


@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientUploadAvatar3 : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(`future`: Long, callback: UniffiRustFutureContinuationCallback, continuationHandle: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(`future`, callback, continuationHandle)
}
