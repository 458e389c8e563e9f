/*
 * Passes the Long future handle and call status to the native rust-buffer completion function and
 * returns the raw RustBuffer it yields, without decoding it.
 */
package org.matrix.rustcomponents.sdk

internal object RoomHeroesComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue  {
    override operator fun invoke(`future`: Long,
        uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer`(`future`, uniffiCallStatus)
    }
}
