/*
 * Serializes ImageMessageContent in five fields: filename, optional caption, optional formatted
 * caption, media source and optional image info. This matches the file-message layout except for
 * the last field. read, allocationSize and write all use that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeImageMessageContent: FfiConverterRustBuffer<ImageMessageContent> {
    /**
     * Reads are positional and must follow the order write uses. The caption's plain and formatted
     * forms are separate fields, read one after the other.
     */
    override fun read(buf: ByteBuffer): ImageMessageContent {
        return ImageMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterTypeMediaSource.read(buf),
            FfiConverterOptionalTypeImageInfo.read(buf),
        )
    }

    /**
     * The size is the sum of the five fields' sizes, with no header.
     */
    override fun allocationSize(value: ImageMessageContent) = (
            FfiConverterString.allocationSize(value.`filename`) +
            FfiConverterOptionalString.allocationSize(value.`caption`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.`formattedCaption`) +
            FfiConverterTypeMediaSource.allocationSize(value.`source`) +
            FfiConverterOptionalTypeImageInfo.allocationSize(value.`info`)
    )

    override fun write(value: ImageMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`filename`, buf)
        FfiConverterOptionalString.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        FfiConverterTypeMediaSource.write(value.`source`, buf)
        FfiConverterOptionalTypeImageInfo.write(value.`info`, buf)
    }
}
