/*
 * Serializes SendToDeviceOutcome, whose only field is the failures map from strings to string
 * lists. Reading, sizing and writing are delegated wholly to the map converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendToDeviceOutcome: FfiConverterRustBuffer<SendToDeviceOutcome> {
    override fun read(buf: ByteBuffer): SendToDeviceOutcome {
        return SendToDeviceOutcome(
            FfiConverterMapStringSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: SendToDeviceOutcome) = (
            FfiConverterMapStringSequenceString.allocationSize(value.`failures`)
    )

    override fun write(value: SendToDeviceOutcome, buf: ByteBuffer) {
        FfiConverterMapStringSequenceString.write(value.`failures`, buf)
    }
}
