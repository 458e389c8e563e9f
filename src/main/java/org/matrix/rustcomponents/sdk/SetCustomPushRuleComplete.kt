/*
 * Completes a void native future by handing its handle and the status object named continuation to
 * the shared FFI void complete function.
 */
package org.matrix.rustcomponents.sdk

internal object SetCustomPushRuleComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(
    future: Long,
    continuation: UniffiRustCallStatus,
    ) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(
            future, continuation
        )
}
