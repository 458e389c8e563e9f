/*
 * Serializes LastLocation as its location content followed by the ts ULong, in the same order for
 * read, allocationSize and write.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLastLocation: FfiConverterRustBuffer<LastLocation> {
    /**
     * The location is read first because its bytes come before the timestamp, and the ULong comes
     * last.
     */
    override fun read(buf: ByteBuffer): LastLocation {
        return LastLocation(
            FfiConverterTypeLocationContent.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: LastLocation) = (
            FfiConverterTypeLocationContent.allocationSize(value.`location`) +
            FfiConverterULong.allocationSize(value.`ts`)
    )

    override fun write(value: LastLocation, buf: ByteBuffer) {
        FfiConverterTypeLocationContent.write(value.`location`, buf)
        FfiConverterULong.write(value.`ts`, buf)
    }
}
