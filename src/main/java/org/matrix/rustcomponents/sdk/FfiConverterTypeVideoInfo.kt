/*
 * Converts VideoInfo as a run of eight optional values: a duration, three unsigned longs, two
 * strings and two nested thumbnail records, each passed to the converter for its type. Read builds
 * the object from the buffer and write fills a buffer in the same order. AllocationSize adds up
 * the same eight sizes so the caller can reserve space.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * All eight fields are optional and decoded by position, so read, write and allocationSize
 * must keep one shared order.
 */
public object FfiConverterTypeVideoInfo: FfiConverterRustBuffer<VideoInfo> {
    /**
     * Height, width and size share one converter, so a swap among them still decodes without error
     * but puts each number in the wrong field. The same holds for mimetype and blurhash.
     */
    override fun read(buf: ByteBuffer): VideoInfo {
        return VideoInfo(
            duration = FfiConverterOptionalDuration.read(buf),
            height = FfiConverterOptionalULong.read(buf),
            width = FfiConverterOptionalULong.read(buf),
            mimetype = FfiConverterOptionalString.read(buf),
            size = FfiConverterOptionalULong.read(buf),
            thumbnailInfo = FfiConverterOptionalTypeThumbnailInfo.read(buf),
            thumbnailSource = FfiConverterOptionalTypeMediaSource.read(buf),
            blurhash = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: VideoInfo) = (
            FfiConverterOptionalDuration.allocationSize(value.duration) +
            FfiConverterOptionalULong.allocationSize(value.height) +
            FfiConverterOptionalULong.allocationSize(value.width) +
            FfiConverterOptionalString.allocationSize(value.mimetype) +
            FfiConverterOptionalULong.allocationSize(value.size) +
            FfiConverterOptionalTypeThumbnailInfo.allocationSize(value.thumbnailInfo) +
            FfiConverterOptionalTypeMediaSource.allocationSize(value.thumbnailSource) +
            FfiConverterOptionalString.allocationSize(value.blurhash)
    )

    override fun write(value: VideoInfo, buf: ByteBuffer) {
        FfiConverterOptionalDuration.write(value.duration, buf)
        FfiConverterOptionalULong.write(value.height, buf)
        FfiConverterOptionalULong.write(value.width, buf)
        FfiConverterOptionalString.write(value.mimetype, buf)
        FfiConverterOptionalULong.write(value.size, buf)
        FfiConverterOptionalTypeThumbnailInfo.write(value.thumbnailInfo, buf)
        FfiConverterOptionalTypeMediaSource.write(value.thumbnailSource, buf)
        FfiConverterOptionalString.write(value.blurhash, buf)
    }
}
