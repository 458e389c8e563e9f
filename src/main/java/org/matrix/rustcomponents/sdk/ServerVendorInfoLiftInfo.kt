/*
 * Lifts a buffer typed for the uniffi.matrix_sdk bindings into a ServerVendorInfo, using that
 * package's converter instead of one from this package.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.FfiConverterTypeServerVendorInfo
import uniffi.matrix_sdk.ServerVendorInfo

internal object ServerVendorInfoLiftInfo : (uniffi.matrix_sdk.RustBuffer.ByValue) -> ServerVendorInfo {
    override fun invoke(buffer: uniffi.matrix_sdk.RustBuffer.ByValue) = FfiConverterTypeServerVendorInfo.lift(buffer)
}
