/*
 * Encodes MsgLikeKind as a 4-byte tag from 1 to 5, then that variant's fields. These are a
 * message's content, a poll's seven fields, nothing for Redacted, the encrypted message for
 * UnableToDecrypt, or an event type string for Other. read, write and allocationSize branch on the
 * same variants, and each must use the same tag numbers and field order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMsgLikeKind : FfiConverterRustBuffer<MsgLikeKind> {
    override fun read(buf: ByteBuffer): MsgLikeKind {
        return when (buf.getInt()) {
            1 -> MsgLikeKind.Message(
                FfiConverterTypeMessageContent.read(buf),
            )
            // A poll is read as question, kind, max selections, answers, votes map, optional end
            // time and the edited flag, exactly in the order write emits them.
            2 -> MsgLikeKind.Poll(
                FfiConverterString.read(buf),
                FfiConverterTypePollKind.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterSequenceTypePollAnswer.read(buf),
                FfiConverterMapStringSequenceString.read(buf),
                FfiConverterOptionalULong.read(buf),
                FfiConverterBoolean.read(buf),
            )
            // Redacted has no fields, so only the tag is consumed.
            3 -> MsgLikeKind.Redacted
            4 -> MsgLikeKind.UnableToDecrypt(
                FfiConverterTypeEncryptedMessage.read(buf),
            )
            5 -> MsgLikeKind.Other(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * A Redacted value needs just the 4 tag bytes, while a Poll adds the sizes of all seven
     * fields, each computed by that field's own converter.
     */
    override fun allocationSize(value: MsgLikeKind) = when (value) {
        is MsgLikeKind.Message -> (
            4UL
            + FfiConverterTypeMessageContent.allocationSize(value.`content`)
        )
        is MsgLikeKind.Poll -> (
            4UL
            + FfiConverterString.allocationSize(value.`question`)
            + FfiConverterTypePollKind.allocationSize(value.`kind`)
            + FfiConverterULong.allocationSize(value.`maxSelections`)
            + FfiConverterSequenceTypePollAnswer.allocationSize(value.`answers`)
            + FfiConverterMapStringSequenceString.allocationSize(value.`votes`)
            + FfiConverterOptionalULong.allocationSize(value.`endTime`)
            + FfiConverterBoolean.allocationSize(value.`hasBeenEdited`)
        )
        is MsgLikeKind.Redacted -> 4UL
        is MsgLikeKind.UnableToDecrypt -> (
            4UL
            + FfiConverterTypeEncryptedMessage.allocationSize(value.`msg`)
        )
        is MsgLikeKind.Other -> (
            4UL
            + FfiConverterString.allocationSize(value.`eventType`)
        )
    }

    override fun write(value: MsgLikeKind, buf: ByteBuffer) {
        when (value) {
            is MsgLikeKind.Message -> {
                buf.putInt(1)
                FfiConverterTypeMessageContent.write(value.`content`, buf)
            }
            is MsgLikeKind.Poll -> {
                buf.putInt(2)
                FfiConverterString.write(value.`question`, buf)
                FfiConverterTypePollKind.write(value.`kind`, buf)
                FfiConverterULong.write(value.`maxSelections`, buf)
                FfiConverterSequenceTypePollAnswer.write(value.`answers`, buf)
                // Votes are a map from string to a list of strings, encoded by their own converter
                // between the answers and the optional end time.
                FfiConverterMapStringSequenceString.write(value.`votes`, buf)
                FfiConverterOptionalULong.write(value.`endTime`, buf)
                FfiConverterBoolean.write(value.`hasBeenEdited`, buf)
            }
            is MsgLikeKind.Redacted -> {
                buf.putInt(3)
            }
            is MsgLikeKind.UnableToDecrypt -> {
                buf.putInt(4)
                FfiConverterTypeEncryptedMessage.write(value.`msg`, buf)
            }
            is MsgLikeKind.Other -> {
                buf.putInt(5)
                FfiConverterString.write(value.`eventType`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
