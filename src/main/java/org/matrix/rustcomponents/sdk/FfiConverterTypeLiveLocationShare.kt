/*
 * Serializes a LiveLocationShare as its five fields laid back to back in one fixed order: optional
 * last location, user id, start timestamp, timeout and beacon id. No field carries a name or tag
 * of its own, so read, write and allocationSize must all follow that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeLiveLocationShare: FfiConverterRustBuffer<LiveLocationShare> {
    override fun read(buf: ByteBuffer): LiveLocationShare {
        return LiveLocationShare(
            FfiConverterOptionalTypeLastLocation.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of each field's own encoded size, so it matches exactly what write
     * appends.
     */
    override fun allocationSize(value: LiveLocationShare): ULong = (
            FfiConverterOptionalTypeLastLocation.allocationSize(value.lastLocation)
                    +FfiConverterString.allocationSize(value.userId)
                    +FfiConverterULong.allocationSize(value.startTs)
                    +FfiConverterULong.allocationSize(value.timeout)
                    +FfiConverterString.allocationSize(value.beaconId)
                 )

    override fun write(value: LiveLocationShare, buf: ByteBuffer) {
            FfiConverterOptionalTypeLastLocation.write(value.lastLocation, buf)
            FfiConverterString.write(value.userId, buf)
            FfiConverterULong.write(value.startTs, buf)
            FfiConverterULong.write(value.timeout, buf)
            FfiConverterString.write(value.beaconId, buf)
    }

}
