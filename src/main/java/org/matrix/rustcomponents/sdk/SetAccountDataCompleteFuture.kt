/*
 * Completes the account-data future by handle through the void native call, filling the passed
 * call status.
 */
package org.matrix.rustcomponents.sdk

internal object SetAccountDataCompleteFuture : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(
        handle, status, 
    )
}
