/*
 * Converts VideoMessageContent as a filename, an optional caption, an optional formatted caption,
 * a required media source and an optional VideoInfo, with each field handed to its converter in
 * that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeVideoMessageContent: FfiConverterRustBuffer<VideoMessageContent> {
    override fun read(buf: ByteBuffer): VideoMessageContent {
        return VideoMessageContent(
            filename = FfiConverterString.read(buf),
            caption = FfiConverterOptionalString.read(buf),
            formattedCaption = FfiConverterOptionalTypeFormattedBody.read(buf),
            source = FfiConverterTypeMediaSource.read(buf),
            info = FfiConverterOptionalTypeVideoInfo.read(buf),
        )
    }

    /**
     * The total depends on how FfiConverterOptionalTypeVideoInfo sizes the nested VideoInfo, so a
     * change to that converter changes this size too.
     */
    override fun allocationSize(value: VideoMessageContent) = (
            FfiConverterString.allocationSize(value.filename) +
            FfiConverterOptionalString.allocationSize(value.caption) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption) +
            FfiConverterTypeMediaSource.allocationSize(value.source) +
            FfiConverterOptionalTypeVideoInfo.allocationSize(value.info)
    )

    /**
     * Source is the one required field after filename. It sits between the optional caption fields
     * and the optional info, and read expects it in that spot.
     */
    override fun write(value: VideoMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.filename, buf)
        FfiConverterOptionalString.write(value.caption, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
        FfiConverterTypeMediaSource.write(value.source, buf)
        FfiConverterOptionalTypeVideoInfo.write(value.info, buf)
    }
}
