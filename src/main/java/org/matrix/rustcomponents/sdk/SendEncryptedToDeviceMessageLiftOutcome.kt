/*
 * Deserializes the to-device send result buffer into a SendToDeviceOutcome value.
 */
package org.matrix.rustcomponents.sdk

internal object SendEncryptedToDeviceMessageLiftOutcome : (RustBuffer.ByValue) -> SendToDeviceOutcome {
    override fun invoke(buffer: RustBuffer.ByValue) = FfiConverterTypeSendToDeviceOutcome.lift(buffer)
}
