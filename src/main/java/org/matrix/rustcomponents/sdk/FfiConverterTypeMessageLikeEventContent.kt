/*
 * Encodes the MessageLikeEventContent variants as a 4-byte tag from 1 to 8, followed by that
 * variant's fields if it has any. read maps the tag back to a variant and decodes its fields in
 * the order write emits them. allocationSize adds the same field sizes to the tag's 4 bytes, so a
 * buffer of that size holds what write puts in. The tag numbers appear in all three methods and
 * must match across them.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageLikeEventContent : FfiConverterRustBuffer<MessageLikeEventContent> {
    override fun read(buf: ByteBuffer): MessageLikeEventContent {
        // Any tag outside 1 to 8 falls to the else branch and throws.
        return when (buf.getInt()) {
            1 -> MessageLikeEventContent.CallAnswer
            2 -> MessageLikeEventContent.CallInvite
            3 -> MessageLikeEventContent.CallHangup
            4 -> MessageLikeEventContent.CallCandidates
            5 -> MessageLikeEventContent.ReactionContent(
                FfiConverterString.read(buf),
            )
            6 -> MessageLikeEventContent.RoomEncrypted
            // The message type is decoded by the nested MessageType converter before the optional
            // reply event id, matching the order write uses.
            7 -> MessageLikeEventContent.RoomMessage(
                FfiConverterTypeMessageType.read(buf),
                FfiConverterOptionalString.read(buf),
            )
            // Both optional strings are read in the order redacted event id, then reason.
            8 -> MessageLikeEventContent.RoomRedaction(
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a RoomRedaction adds the encoded sizes of both optional strings to the 4 tag
     * bytes, while fieldless variants such as CallAnswer need only the 4 bytes.
     */
    override fun allocationSize(value: MessageLikeEventContent) = when (value) {
        is MessageLikeEventContent.CallAnswer -> 4UL
        is MessageLikeEventContent.CallInvite -> 4UL
        is MessageLikeEventContent.CallHangup -> 4UL
        is MessageLikeEventContent.CallCandidates -> 4UL
        is MessageLikeEventContent.ReactionContent -> (
            4UL
            + FfiConverterString.allocationSize(value.`relatedEventId`)
        )
        is MessageLikeEventContent.RoomEncrypted -> 4UL
        is MessageLikeEventContent.RoomMessage -> (
            4UL
            + FfiConverterTypeMessageType.allocationSize(value.`messageType`)
            + FfiConverterOptionalString.allocationSize(value.`inReplyToEventId`)
        )
        is MessageLikeEventContent.RoomRedaction -> (
            4UL
            + FfiConverterOptionalString.allocationSize(value.`redactedEventId`)
            + FfiConverterOptionalString.allocationSize(value.`reason`)
        )
    }

    override fun write(value: MessageLikeEventContent, buf: ByteBuffer) {
        when (value) {
            is MessageLikeEventContent.CallAnswer -> {
                buf.putInt(1)
            }
            is MessageLikeEventContent.CallInvite -> {
                buf.putInt(2)
            }
            is MessageLikeEventContent.CallHangup -> {
                buf.putInt(3)
            }
            is MessageLikeEventContent.CallCandidates -> {
                buf.putInt(4)
            }
            is MessageLikeEventContent.ReactionContent -> {
                buf.putInt(5)
                FfiConverterString.write(value.`relatedEventId`, buf)
            }
            is MessageLikeEventContent.RoomEncrypted -> {
                buf.putInt(6)
            }
            is MessageLikeEventContent.RoomMessage -> {
                buf.putInt(7)
                FfiConverterTypeMessageType.write(value.`messageType`, buf)
                FfiConverterOptionalString.write(value.`inReplyToEventId`, buf)
            }
            is MessageLikeEventContent.RoomRedaction -> {
                buf.putInt(8)
                FfiConverterOptionalString.write(value.`redactedEventId`, buf)
                // Reason goes last, after the redacted event id, where read expects it.
                FfiConverterOptionalString.write(value.`reason`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
