/*
 * Converts a ToDeviceMessage to and from a byte buffer as three strings (event type, sender id,
 * content) followed by optional encryption info. read, allocationSize and write must all walk the
 * fields in this same order, because nothing in the bytes marks where one field ends and the next
 * begins.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeToDeviceMessage: FfiConverterRustBuffer<ToDeviceMessage> {
    override fun read(buf: ByteBuffer): ToDeviceMessage {
        // The positional arguments are decoded in the order write emits them, so they must line up
        // with the constructor's parameter order.
        return ToDeviceMessage(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeEventEncryptionInfo.read(buf),
        )
    }

    override fun allocationSize(value: ToDeviceMessage): ULong = (
            FfiConverterString.allocationSize(value.eventType) +
            FfiConverterString.allocationSize(value.senderId) +
            FfiConverterString.allocationSize(value.content) +
            FfiConverterOptionalTypeEventEncryptionInfo.allocationSize(value.encryptionInfo)
    )

    override fun write(value: ToDeviceMessage, buf: ByteBuffer) {
            FfiConverterString.write(value.eventType, buf)
            FfiConverterString.write(value.senderId, buf)
            FfiConverterString.write(value.content, buf)
            FfiConverterOptionalTypeEventEncryptionInfo.write(value.encryptionInfo, buf)
    }
}
