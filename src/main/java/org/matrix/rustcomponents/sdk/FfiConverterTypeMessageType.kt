/*
 * Encodes MessageType as a 4-byte tag that names the kind of message, from 1 for Image to 8 for
 * Other, followed by that kind's content. Seven kinds hand their single content field to a
 * dedicated converter, while Other carries two plain strings. read, write and allocationSize
 * branch on the same variants. The tag numbers and the field order in each must stay identical, so
 * that read can decode what write produces and allocationSize can size it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageType : FfiConverterRustBuffer<MessageType> {
    override fun read(buf: ByteBuffer): MessageType {
        // An unknown tag throws rather than guessing a variant, and reading the tag advances the
        // buffer before any content is decoded.
        return when (buf.getInt()) {
            1 -> MessageType.Image(
                FfiConverterTypeImageMessageContent.read(buf),
            )
            2 -> MessageType.Audio(
                FfiConverterTypeAudioMessageContent.read(buf),
            )
            3 -> MessageType.Video(
                FfiConverterTypeVideoMessageContent.read(buf),
            )
            4 -> MessageType.File(
                FfiConverterTypeFileMessageContent.read(buf),
            )
            5 -> MessageType.Gallery(
                FfiConverterTypeGalleryMessageContent.read(buf),
            )
            6 -> MessageType.Text(
                FfiConverterTypeTextMessageContent.read(buf),
            )
            7 -> MessageType.Location(
                FfiConverterTypeLocationContent.read(buf),
            )
            // Other reads two strings: the msgtype first, then the body.
            8 -> MessageType.Other(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch adds the nested converter's size for the content to the 4 tag bytes; Other adds
     * the sizes of both strings instead.
     */
    override fun allocationSize(value: MessageType) = when (value) {
        is MessageType.Image -> (
            4UL
            + FfiConverterTypeImageMessageContent.allocationSize(value.`content`)
        )
        is MessageType.Audio -> (
            4UL
            + FfiConverterTypeAudioMessageContent.allocationSize(value.`content`)
        )
        is MessageType.Video -> (
            4UL
            + FfiConverterTypeVideoMessageContent.allocationSize(value.`content`)
        )
        is MessageType.File -> (
            4UL
            + FfiConverterTypeFileMessageContent.allocationSize(value.`content`)
        )
        is MessageType.Gallery -> (
            4UL
            + FfiConverterTypeGalleryMessageContent.allocationSize(value.`content`)
        )
        is MessageType.Text -> (
            4UL
            + FfiConverterTypeTextMessageContent.allocationSize(value.`content`)
        )
        is MessageType.Location -> (
            4UL
            + FfiConverterTypeLocationContent.allocationSize(value.`content`)
        )
        is MessageType.Other -> (
            4UL
            + FfiConverterString.allocationSize(value.`msgtype`)
            + FfiConverterString.allocationSize(value.`body`)
        )
    }

    /**
     * The tag is written before the content so that read can choose the content converter from it.
     */
    override fun write(value: MessageType, buf: ByteBuffer) {
        when (value) {
            is MessageType.Image -> {
                buf.putInt(1)
                FfiConverterTypeImageMessageContent.write(value.`content`, buf)
            }
            is MessageType.Audio -> {
                buf.putInt(2)
                FfiConverterTypeAudioMessageContent.write(value.`content`, buf)
            }
            is MessageType.Video -> {
                buf.putInt(3)
                FfiConverterTypeVideoMessageContent.write(value.`content`, buf)
            }
            is MessageType.File -> {
                buf.putInt(4)
                FfiConverterTypeFileMessageContent.write(value.`content`, buf)
            }
            is MessageType.Gallery -> {
                buf.putInt(5)
                FfiConverterTypeGalleryMessageContent.write(value.`content`, buf)
            }
            is MessageType.Text -> {
                buf.putInt(6)
                FfiConverterTypeTextMessageContent.write(value.`content`, buf)
            }
            is MessageType.Location -> {
                buf.putInt(7)
                FfiConverterTypeLocationContent.write(value.`content`, buf)
            }
            is MessageType.Other -> {
                buf.putInt(8)
                FfiConverterString.write(value.`msgtype`, buf)
                // The body is written after msgtype, matching read.
                FfiConverterString.write(value.`body`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
