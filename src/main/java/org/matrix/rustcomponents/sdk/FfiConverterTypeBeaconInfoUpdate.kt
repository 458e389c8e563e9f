/*
 * Converts BeaconInfoUpdate as a userId string followed by a list of beacons, reusing the string
 * and sequence converters for each part.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeBeaconInfoUpdate: FfiConverterRustBuffer<BeaconInfoUpdate> {
    override fun read(buf: ByteBuffer): BeaconInfoUpdate {
        // The userId's length prefix tells read where the beacon list's count begins.
        return BeaconInfoUpdate(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeBeaconInfo.read(buf),
        )
    }

    override fun allocationSize(value: BeaconInfoUpdate) = (
            FfiConverterString.allocationSize(value.`userId`) +
            FfiConverterSequenceTypeBeaconInfo.allocationSize(value.`beacons`)
    )

    override fun write(value: BeaconInfoUpdate, buf: ByteBuffer) {
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterSequenceTypeBeaconInfo.write(value.`beacons`, buf)
    }
}
