/*
 * Completes a native future that yields a 64-bit integer. It passes the future handle and call
 * status object through and returns the Long as is.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientSubscribeToSendQueueUpdates4 : Function2<Long, UniffiRustCallStatus, Long> {
    override operator fun invoke(`future`: Long, continuation: UniffiRustCallStatus): Long =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(`future`, continuation)
}
