/*
 * Releases the native void future behind a handle through UniffiLib's void free entry point.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdateCanonicalAliasFutureFree : Function1<Long, Unit> {
    override fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
