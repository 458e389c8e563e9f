/*
 * Hands a Rust future handle and a call-status record to the native i8 completion function and
 * returns its raw Byte result.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object ContainsKeywordsRulesComplete: Function2<Long, UniffiRustCallStatus, Byte> {
    override operator fun invoke(
        handle: Long,
        uniffiCallStatus: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(
        handle,
        uniffiCallStatus,
    )
}
