/*
 * Completes a native future without a result value. It passes the future handle and call status
 * object to the void completion entry point.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientUnignoreUser4 : Function2<Long, UniffiRustCallStatus, Unit> {
    override operator fun invoke(`future`: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(`future`, continuation)
}
