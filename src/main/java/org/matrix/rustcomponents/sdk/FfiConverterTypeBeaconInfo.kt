/*
 * Converts BeaconInfo to and from a ByteBuffer as geoUri, ts and the optional description, in one
 * order shared by all three methods.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeBeaconInfo: FfiConverterRustBuffer<BeaconInfo> {
    override fun read(buf: ByteBuffer): BeaconInfo {
        return BeaconInfo(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: BeaconInfo) = (
            FfiConverterString.allocationSize(value.geoUri) +
            FfiConverterULong.allocationSize(value.ts) +
            FfiConverterOptionalString.allocationSize(value.description)
    )

    override fun write(value: BeaconInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.geoUri, buf)
        // ts sits between the two strings both here and in read; moving it in only one of them
        // would misalign every later field.
        FfiConverterULong.write(value.ts, buf)
        FfiConverterOptionalString.write(value.description, buf)
    }
}
