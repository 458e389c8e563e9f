/*
 * Converts DraftAttachment values to and from a byte buffer as an Int tag followed by the
 * variant's fields. Audio is tag 1, File 2, Image 3 and Video 4. read dispatches on the tag, and
 * write emits the same tag and fields in the same order. allocationSize predicts the byte count of
 * write, so the three methods must change together. Every variant carries a media-info record and
 * an upload source, and Image and Video also carry an optional thumbnail source. Each field is
 * encoded by its own converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDraftAttachment: FfiConverterRustBuffer<DraftAttachment> {
    override fun read(buf: ByteBuffer): DraftAttachment {
        
        // An unknown tag, anything outside 1 to 4, throws rather than guessing a variant.
        return when(buf.getInt()) {
            1 -> DraftAttachment.Audio(
                FfiConverterTypeAudioInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                )
            2 -> DraftAttachment.File(
                FfiConverterTypeFileInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                )
            // Image and Video read three fields: info, the main source, then an optional thumbnail
            // source through the optional converter. The thumbnail must come last to match write.
            3 -> DraftAttachment.Image(
                FfiConverterTypeImageInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                FfiConverterOptionalTypeUploadSource.read(buf),
                )
            4 -> DraftAttachment.Video(
                FfiConverterTypeVideoInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                FfiConverterOptionalTypeUploadSource.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: DraftAttachment): ULong {
        // Each size is 4 bytes for the tag plus each field converter's size. Image and Video also
        // include the optional thumbnail's size, whether or not it is present.
        return when(value) {
            is DraftAttachment.Audio -> {
                (4UL
                + FfiConverterTypeAudioInfo.allocationSize(value.`audioInfo`)
                + FfiConverterTypeUploadSource.allocationSize(value.`source`)
                )
            }
            is DraftAttachment.File -> {
                (4UL
                + FfiConverterTypeFileInfo.allocationSize(value.`fileInfo`)
                + FfiConverterTypeUploadSource.allocationSize(value.`source`)
                )
            }
            is DraftAttachment.Image -> {
                (4UL
                + FfiConverterTypeImageInfo.allocationSize(value.`imageInfo`)
                + FfiConverterTypeUploadSource.allocationSize(value.`source`)
                + FfiConverterOptionalTypeUploadSource.allocationSize(value.`thumbnailSource`)
                )
            }
            is DraftAttachment.Video -> {
                (4UL
                + FfiConverterTypeVideoInfo.allocationSize(value.`videoInfo`)
                + FfiConverterTypeUploadSource.allocationSize(value.`source`)
                + FfiConverterOptionalTypeUploadSource.allocationSize(value.`thumbnailSource`)
                )
            }
        }
    }

    override fun write(value: DraftAttachment, buf: ByteBuffer) {
        // Writes tag then fields in read's order. The let wrapper makes the when an expression, so
        // adding a variant without a branch fails to compile.
        when(value) {
            is DraftAttachment.Audio -> {
                buf.putInt(1)
                FfiConverterTypeAudioInfo.write(value.`audioInfo`, buf)
                FfiConverterTypeUploadSource.write(value.`source`, buf)
                Unit
            }
            is DraftAttachment.File -> {
                buf.putInt(2)
                FfiConverterTypeFileInfo.write(value.`fileInfo`, buf)
                FfiConverterTypeUploadSource.write(value.`source`, buf)
                Unit
            }
            is DraftAttachment.Image -> {
                // The tag number 3 here must stay equal to read's Image case, or images would
                // decode as another variant.
                buf.putInt(3)
                FfiConverterTypeImageInfo.write(value.`imageInfo`, buf)
                FfiConverterTypeUploadSource.write(value.`source`, buf)
                FfiConverterOptionalTypeUploadSource.write(value.`thumbnailSource`, buf)
                Unit
            }
            is DraftAttachment.Video -> {
                buf.putInt(4)
                FfiConverterTypeVideoInfo.write(value.`videoInfo`, buf)
                FfiConverterTypeUploadSource.write(value.`source`, buf)
                FfiConverterOptionalTypeUploadSource.write(value.`thumbnailSource`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
