/*
 * Releases a void native future by forwarding its handle to UniffiLib's free function, and nothing
 * more.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdateRoomVisibilityFutureFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
