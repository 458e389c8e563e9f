/*
 * Serializes FileMessageContent as five fields back to back: filename, optional caption, optional
 * formatted caption, media source and optional file info. read, allocationSize and write all
 * follow that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFileMessageContent: FfiConverterRustBuffer<FileMessageContent> {
    /**
     * Arguments are positional, so the reads must stay in the same sequence as both the writes in
     * write and the constructor's parameters.
     */
    override fun read(buf: ByteBuffer): FileMessageContent {
        return FileMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterTypeMediaSource.read(buf),
            FfiConverterOptionalTypeFileInfo.read(buf),
        )
    }

    /**
     * The size is just the sum of the five fields' sizes, and nothing is reserved for the record
     * itself.
     */
    override fun allocationSize(value: FileMessageContent) = (
            FfiConverterString.allocationSize(value.`filename`) +
            FfiConverterOptionalString.allocationSize(value.`caption`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.`formattedCaption`) +
            FfiConverterTypeMediaSource.allocationSize(value.`source`) +
            FfiConverterOptionalTypeFileInfo.allocationSize(value.`info`)
    )

    override fun write(value: FileMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`filename`, buf)
        FfiConverterOptionalString.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        FfiConverterTypeMediaSource.write(value.`source`, buf)
        FfiConverterOptionalTypeFileInfo.write(value.`info`, buf)
    }
}
