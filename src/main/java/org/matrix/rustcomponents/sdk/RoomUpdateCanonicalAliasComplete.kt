/*
 * Completes the void Rust future through UniffiLib, passing the call status along and yielding no
 * value.
 */
package org.matrix.rustcomponents.sdk

internal object RoomUpdateCanonicalAliasComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(
            future,
            continuation,
        )
    }
}
