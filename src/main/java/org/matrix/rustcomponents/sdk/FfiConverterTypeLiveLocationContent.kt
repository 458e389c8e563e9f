/*
 * Encodes LiveLocationContent as six fields in a fixed sequence: isLive, ts, description,
 * timeoutMs, assetType and the list of beacon locations. read, allocationSize and write each walk
 * that same sequence, so a value round-trips only while all three keep it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLiveLocationContent: FfiConverterRustBuffer<LiveLocationContent> {
    override fun read(buf: ByteBuffer): LiveLocationContent {
        // ts and timeoutMs are both unsigned longs, so read tells them apart only by position: the
        // second field read is ts and the fourth is timeoutMs.
        return LiveLocationContent(
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeAssetType.read(buf),
            FfiConverterSequenceTypeBeaconInfo.read(buf),
        )
    }

    override fun allocationSize(value: LiveLocationContent): ULong {
        // description and locations are the fields whose sizes vary with the value, and their
        // converters report those sizes. The other four add amounts fixed by their converters.
        return (
            FfiConverterBoolean.allocationSize(value.`isLive`)
            + FfiConverterULong.allocationSize(value.`ts`)
            + FfiConverterOptionalString.allocationSize(value.`description`)
            + FfiConverterULong.allocationSize(value.`timeoutMs`)
            + FfiConverterTypeAssetType.allocationSize(value.`assetType`)
            + FfiConverterSequenceTypeBeaconInfo.allocationSize(value.`locations`)
        )
    }

    override fun write(value: LiveLocationContent, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`isLive`, buf)
        FfiConverterULong.write(value.`ts`, buf)
        FfiConverterOptionalString.write(value.`description`, buf)
        FfiConverterULong.write(value.`timeoutMs`, buf)
        FfiConverterTypeAssetType.write(value.`assetType`, buf)
        FfiConverterSequenceTypeBeaconInfo.write(value.`locations`, buf)
    }
}
