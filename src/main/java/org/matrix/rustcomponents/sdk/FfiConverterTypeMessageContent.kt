/*
 * Serializes MessageContent field by field in a fixed order: message type, body string, edited
 * flag, then optional mentions. read, write and allocationSize must walk the fields in that order,
 * because the buffer carries no field names or offsets.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageContent: FfiConverterRustBuffer<MessageContent> {
    override fun read(buf: ByteBuffer): MessageContent {
        return MessageContent(
            msgType = FfiConverterTypeMessageType.read(buf),
            body = FfiConverterString.read(buf),
            isEdited = FfiConverterBoolean.read(buf),
            mentions = FfiConverterOptionalTypeMentions.read(buf),
        )
    }

    override fun allocationSize(value: MessageContent) = (
            FfiConverterTypeMessageType.allocationSize(value.msgType)
            + FfiConverterString.allocationSize(value.body)
            + FfiConverterBoolean.allocationSize(value.isEdited)
            + FfiConverterOptionalTypeMentions.allocationSize(value.mentions)
    )

    override fun write(value: MessageContent, buf: ByteBuffer) {
            FfiConverterTypeMessageType.write(value.msgType, buf)
            FfiConverterString.write(value.body, buf)
            FfiConverterBoolean.write(value.isEdited, buf)
            FfiConverterOptionalTypeMentions.write(value.mentions, buf)
    }
}
