/*
 * Decodes a matrix_sdk_base buffer, such as the re-wrapped one from completion, into an
 * EncryptionState through that module's converter.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_base.EncryptionState
import uniffi.matrix_sdk_base.FfiConverterTypeEncryptionState

private object RoomLatestEncryptionStateLift : (uniffi.matrix_sdk_base.RustBuffer.ByValue) -> EncryptionState {
    override fun invoke(it: uniffi.matrix_sdk_base.RustBuffer.ByValue): EncryptionState =
        FfiConverterTypeEncryptionState.lift(it)
}
