/*
 * Frees the void native future owned by the handle by calling UniffiLib's free function with it
 * directly.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdatePowerLevelsForUsersFutureFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
