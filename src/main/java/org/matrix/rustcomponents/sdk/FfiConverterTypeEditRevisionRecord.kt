/*
 * Converts EditRevisionRecord as an eventId string, a ULong timestamp and a body string, in that
 * order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEditRevisionRecord: FfiConverterRustBuffer<EditRevisionRecord> {
    /**
     * Positional arguments are read left to right, so the constructor's first three parameters
     * must line up with eventId, timestamp and body as written below.
     */
    override fun read(buf: ByteBuffer): EditRevisionRecord {
        return EditRevisionRecord(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: EditRevisionRecord) = (
            FfiConverterString.allocationSize(value.`eventId`) +
            FfiConverterULong.allocationSize(value.`timestamp`) +
            FfiConverterString.allocationSize(value.`body`)
    )

    override fun write(value: EditRevisionRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        FfiConverterString.write(value.`body`, buf)
    }
}
