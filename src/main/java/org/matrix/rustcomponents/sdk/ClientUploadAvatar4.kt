/*
 * Completes a native future with no result value by forwarding the future handle and call status
 * object; nothing is returned.
 */
package org.matrix.rustcomponents.sdk


@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientUploadAvatar4 : Function2<Long, UniffiRustCallStatus, Unit> {
    override operator fun invoke(`future`: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(`future`, continuation)
}
