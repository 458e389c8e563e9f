/*
 * Converts GalleryItemInfo values to and from a ByteBuffer as a 4-byte variant tag followed by
 * that variant's fields. The tags are Audio 1, File 2, Image 3 and Video 4. read dispatches on the
 * tag and rebuilds the fields through the nested converters, write emits the same tag and fields,
 * and allocationSize predicts how many bytes write will use. The three methods must list fields in
 * the same order, because nothing but position tells the fields apart in the buffer. Image and
 * Video carry a sixth field, an optional thumbnail source, that Audio and File lack.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeGalleryItemInfo : FfiConverterRustBuffer<GalleryItemInfo> {
    override fun read(buf: ByteBuffer): GalleryItemInfo {
        // getInt consumes the 4-byte tag using the buffer's byte order. Kotlin evaluates
        // constructor arguments left to right, so each nested read takes its bytes in sequence
        // from where the previous one stopped.
        return when(buf.getInt()) {
            // Caption and extra content JSON are both optional strings, read second-to-last and
            // last. If they were swapped here or in write, the values would be exchanged silently
            // instead of raising an error.
            1 -> GalleryItemInfo.Audio(
                FfiConverterTypeAudioInfo.read(buf), 
                FfiConverterTypeUploadSource.read(buf), 
                FfiConverterOptionalString.read(buf), 
                FfiConverterOptionalTypeFormattedBody.read(buf), 
                FfiConverterOptionalString.read(buf), 
                )
            2 -> GalleryItemInfo.File(
                FfiConverterTypeFileInfo.read(buf), 
                FfiConverterTypeUploadSource.read(buf), 
                FfiConverterOptionalString.read(buf), 
                FfiConverterOptionalTypeFormattedBody.read(buf), 
                FfiConverterOptionalString.read(buf), 
                )
            // The optional thumbnail source is read after the extra content JSON, which matches
            // where write places it for Image and Video.
            3 -> GalleryItemInfo.Image(
                FfiConverterTypeImageInfo.read(buf), 
                FfiConverterTypeUploadSource.read(buf), 
                FfiConverterOptionalString.read(buf), 
                FfiConverterOptionalTypeFormattedBody.read(buf), 
                FfiConverterOptionalString.read(buf), 
                FfiConverterOptionalTypeUploadSource.read(buf), 
                )
            4 -> GalleryItemInfo.Video(
                FfiConverterTypeVideoInfo.read(buf), 
                FfiConverterTypeUploadSource.read(buf), 
                FfiConverterOptionalString.read(buf), 
                FfiConverterOptionalTypeFormattedBody.read(buf), 
                FfiConverterOptionalString.read(buf), 
                FfiConverterOptionalTypeUploadSource.read(buf), 
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch adds 4 bytes for the tag to the sizes of exactly the fields write emits for that
     * variant. For example, a File whose five fields need 100 bytes reports 104, and an Image
     * whose six fields need 120 bytes reports 124.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun allocationSize(value: GalleryItemInfo) = when(value) {
        is GalleryItemInfo.Audio -> {
            (
                4UL
                + FfiConverterTypeAudioInfo.allocationSize(value.audioInfo)
                + FfiConverterTypeUploadSource.allocationSize(value.source)
                + FfiConverterOptionalString.allocationSize(value.caption)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption)
                + FfiConverterOptionalString.allocationSize(value.extraContentJson)
            )
        }
        is GalleryItemInfo.File -> {
            (
                4UL
                + FfiConverterTypeFileInfo.allocationSize(value.fileInfo)
                + FfiConverterTypeUploadSource.allocationSize(value.source)
                + FfiConverterOptionalString.allocationSize(value.caption)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption)
                + FfiConverterOptionalString.allocationSize(value.extraContentJson)
            )
        }
        is GalleryItemInfo.Image -> {
            (
                4UL
                + FfiConverterTypeImageInfo.allocationSize(value.imageInfo)
                + FfiConverterTypeUploadSource.allocationSize(value.source)
                + FfiConverterOptionalString.allocationSize(value.caption)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption)
                + FfiConverterOptionalString.allocationSize(value.extraContentJson)
                + FfiConverterOptionalTypeUploadSource.allocationSize(value.thumbnailSource)
            )
        }
        is GalleryItemInfo.Video -> {
            (
                4UL
                + FfiConverterTypeVideoInfo.allocationSize(value.videoInfo)
                + FfiConverterTypeUploadSource.allocationSize(value.source)
                + FfiConverterOptionalString.allocationSize(value.caption)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption)
                + FfiConverterOptionalString.allocationSize(value.extraContentJson)
                + FfiConverterOptionalTypeUploadSource.allocationSize(value.thumbnailSource)
            )
        }
    }

    /**
     * Writes the tag first, then the fields in read's order. The numbers 1 to 4 must stay paired
     * with the same variants as in read, or a value written as one kind comes back as another.
     */
    override fun write(value: GalleryItemInfo, buf: ByteBuffer) {
        when(value) {
            is GalleryItemInfo.Audio -> {
                buf.putInt(1)
                FfiConverterTypeAudioInfo.write(value.audioInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.write(value.extraContentJson, buf)
                Unit
            }
            is GalleryItemInfo.File -> {
                buf.putInt(2)
                FfiConverterTypeFileInfo.write(value.fileInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.write(value.extraContentJson, buf)
                Unit
            }
            is GalleryItemInfo.Image -> {
                buf.putInt(3)
                FfiConverterTypeImageInfo.write(value.imageInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.write(value.extraContentJson, buf)
                // Written last so that read's sixth call for tag 3 picks it up.
                FfiConverterOptionalTypeUploadSource.write(value.thumbnailSource, buf)
                Unit
            }
            is GalleryItemInfo.Video -> {
                buf.putInt(4)
                FfiConverterTypeVideoInfo.write(value.videoInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.write(value.extraContentJson, buf)
                // Like Image, Video ends with the optional thumbnail source, which read decodes
                // for tag 4.
                FfiConverterOptionalTypeUploadSource.write(value.thumbnailSource, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
