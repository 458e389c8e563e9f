/*
 * Serializes a LocationContent as body, geo URI, optional description, optional zoom level and
 * asset type. These are written back to back with no field tags, so read, write and allocationSize
 * must keep this exact order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeLocationContent: FfiConverterRustBuffer<LocationContent> {
    override fun read(buf: ByteBuffer): LocationContent {
        return LocationContent(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalUByte.read(buf),
            FfiConverterTypeAssetType.read(buf),
        )
    }

    /**
     * Summing each field's encoded size gives the exact byte count write will append, including
     * whatever the optional converters use for a missing description or zoom level.
     */
    override fun allocationSize(value: LocationContent): ULong = (
            FfiConverterString.allocationSize(value.body)
                    +FfiConverterString.allocationSize(value.geoUri)
                    +FfiConverterOptionalString.allocationSize(value.description)
                    +FfiConverterOptionalUByte.allocationSize(value.zoomLevel)
                    +FfiConverterTypeAssetType.allocationSize(value.asset)
            )

    override fun write(value: LocationContent, buf: ByteBuffer) {
            FfiConverterString.write(value.body, buf)
            FfiConverterString.write(value.geoUri, buf)
            FfiConverterOptionalString.write(value.description, buf)
            FfiConverterOptionalUByte.write(value.zoomLevel, buf)
            FfiConverterTypeAssetType.write(value.asset, buf)
    }

}
