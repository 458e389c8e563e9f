/*
 * Wraps the UniffiLib u64 rust-future free call as a one-argument function object that takes a
 * Long handle.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object ClientAwaitRoomRemoteEcho5 : Lambda<Unit>(1), Function1<Long, Unit>  {
        override fun invoke(handle: Long) {
            UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(handle)
        }
}
