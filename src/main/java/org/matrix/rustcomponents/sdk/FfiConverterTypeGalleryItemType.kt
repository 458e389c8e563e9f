/*
 * Converts GalleryItemType values to and from a ByteBuffer as a 4-byte tag followed by that
 * variant's payload. The tags are Image 1, Audio 2, Video 3, File 4 and Other 5. This numbering
 * differs from GalleryItemInfo, where Image is 3, so each converter's tags are only meaningful to
 * itself. The first four variants wrap a single message content, while Other holds two plain
 * strings.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeGalleryItemType : FfiConverterRustBuffer<GalleryItemType> {
    override fun read(buf: ByteBuffer): GalleryItemType {
        return when(buf.getInt()) {
            1 -> GalleryItemType.Image(
                FfiConverterTypeImageMessageContent.read(buf), 
                )
            2 -> GalleryItemType.Audio(
                FfiConverterTypeAudioMessageContent.read(buf), 
                )
            3 -> GalleryItemType.Video(
                FfiConverterTypeVideoMessageContent.read(buf), 
                )
            4 -> GalleryItemType.File(
                FfiConverterTypeFileMessageContent.read(buf), 
                )
            // Tag 5 reads two strings in a row. Per write, the first is the item type and the
            // second is the body, and since both are strings only their order keeps them apart.
            5 -> GalleryItemType.Other(
                FfiConverterString.read(buf), 
                FfiConverterString.read(buf), 
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs 4 tag bytes plus its payload. For Other, that payload is the sum of both
     * strings' sizes, so it grows with the item type and the body.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun allocationSize(value: GalleryItemType) = when(value) {
        is GalleryItemType.Image -> {
            (
                4UL
                + FfiConverterTypeImageMessageContent.allocationSize(value.content)
            )
        }
        is GalleryItemType.Audio -> {
            (
                4UL
                + FfiConverterTypeAudioMessageContent.allocationSize(value.content)
            )
        }
        is GalleryItemType.Video -> {
            (
                4UL
                + FfiConverterTypeVideoMessageContent.allocationSize(value.content)
            )
        }
        is GalleryItemType.File -> {
            (
                4UL
                + FfiConverterTypeFileMessageContent.allocationSize(value.content)
            )
        }
        is GalleryItemType.Other -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.itemtype)
                + FfiConverterString.allocationSize(value.body)
            )
        }
    }

    /**
     * Emits the tag, then the payload. The tag numbers here must match read's dispatch one for
     * one.
     */
    override fun write(value: GalleryItemType, buf: ByteBuffer) {
        when(value) {
            is GalleryItemType.Image -> {
                buf.putInt(1)
                FfiConverterTypeImageMessageContent.write(value.content, buf)
                Unit
            }
            is GalleryItemType.Audio -> {
                buf.putInt(2)
                FfiConverterTypeAudioMessageContent.write(value.content, buf)
                Unit
            }
            is GalleryItemType.Video -> {
                buf.putInt(3)
                FfiConverterTypeVideoMessageContent.write(value.content, buf)
                Unit
            }
            is GalleryItemType.File -> {
                buf.putInt(4)
                FfiConverterTypeFileMessageContent.write(value.content, buf)
                Unit
            }
            is GalleryItemType.Other -> {
                // Item type is written before body, which is the order read's Other branch
                // consumes them.
                buf.putInt(5)
                FfiConverterString.write(value.itemtype, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
