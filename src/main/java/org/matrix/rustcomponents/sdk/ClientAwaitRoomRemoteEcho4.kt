/*
 * Completes a u64 native future, returning its value as a Long and filling in the call status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAwaitRoomRemoteEcho4: Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(p1: Long, p2: UniffiRustCallStatus) = 
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(p1, p2)
}
