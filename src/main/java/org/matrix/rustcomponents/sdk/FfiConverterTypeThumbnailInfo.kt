/*
 * Serializes a ThumbnailInfo field by field, in the order height, width, mimetype and size, each
 * an optional value handled by its own converter. Because the buffer holds no field names, read,
 * allocationSize and write must all keep this same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThumbnailInfo: FfiConverterRustBuffer<ThumbnailInfo> {
    override fun read(buf: ByteBuffer): ThumbnailInfo {
        return ThumbnailInfo(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            )
    }

    /**
     * The total is the sum of the four converters' sizes, in the same order as write.
     */
    override fun allocationSize(value: ThumbnailInfo) = (
            FfiConverterOptionalULong.allocationSize(value.`height`)
            + FfiConverterOptionalULong.allocationSize(value.`width`)
            + FfiConverterOptionalString.allocationSize(value.`mimetype`)
            + FfiConverterOptionalULong.allocationSize(value.`size`)
    )

    override fun write(value: ThumbnailInfo, buf: ByteBuffer) {
            FfiConverterOptionalULong.write(value.`height`, buf)
            FfiConverterOptionalULong.write(value.`width`, buf)
            FfiConverterOptionalString.write(value.`mimetype`, buf)
            FfiConverterOptionalULong.write(value.`size`, buf)
    }
}
