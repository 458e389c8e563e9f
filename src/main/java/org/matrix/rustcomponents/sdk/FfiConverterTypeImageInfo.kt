/*
 * Serializes ImageInfo as eight optional fields written end to end: height, width, mimetype, size,
 * thumbnail info, thumbnail source, blurhash and the animated flag. read, allocationSize and write
 * follow that same order. Each field goes through an optional converter, so any of them may be
 * absent.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeImageInfo: FfiConverterRustBuffer<ImageInfo> {
    /**
     * height, width and size are all optional ULongs read in that order, so only their position
     * separates them. Swapping any of these reads still compiles and silently mixes up the
     * dimensions and the file size.
     */
    override fun read(buf: ByteBuffer): ImageInfo {
        return ImageInfo(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeThumbnailInfo.read(buf),
            FfiConverterOptionalTypeMediaSource.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * Every field contributes the size its optional converter reports, and nothing is added for
     * the record itself.
     */
    override fun allocationSize(value: ImageInfo) = (
            FfiConverterOptionalULong.allocationSize(value.`height`) +
            FfiConverterOptionalULong.allocationSize(value.`width`) +
            FfiConverterOptionalString.allocationSize(value.`mimetype`) +
            FfiConverterOptionalULong.allocationSize(value.`size`) +
            FfiConverterOptionalTypeThumbnailInfo.allocationSize(value.`thumbnailInfo`) +
            FfiConverterOptionalTypeMediaSource.allocationSize(value.`thumbnailSource`) +
            FfiConverterOptionalString.allocationSize(value.`blurhash`) +
            FfiConverterOptionalBoolean.allocationSize(value.`isAnimated`)
    )

    override fun write(value: ImageInfo, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.`height`, buf)
        FfiConverterOptionalULong.write(value.`width`, buf)
        FfiConverterOptionalString.write(value.`mimetype`, buf)
        FfiConverterOptionalULong.write(value.`size`, buf)
        FfiConverterOptionalTypeThumbnailInfo.write(value.`thumbnailInfo`, buf)
        FfiConverterOptionalTypeMediaSource.write(value.`thumbnailSource`, buf)
        FfiConverterOptionalString.write(value.`blurhash`, buf)
        FfiConverterOptionalBoolean.write(value.`isAnimated`, buf)
    }
}
