/*
 * Turns a PollData into bytes and back by encoding its question, answer list, selection limit and
 * poll kind in one fixed sequence, with no tag or length of its own.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePollData: FfiConverterRustBuffer<PollData> {
    override fun read(buf: ByteBuffer): PollData {
        return PollData(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterTypePollKind.read(buf),
        )
    }

    override fun allocationSize(value: PollData): ULong = (
            FfiConverterString.allocationSize(value.`question`) +
            FfiConverterSequenceString.allocationSize(value.`answers`) +
            FfiConverterUByte.allocationSize(value.`maxSelections`) +
            FfiConverterTypePollKind.allocationSize(value.`pollKind`)
    )

    /**
     * The order of these writes must match read's constructor arguments, or read would decode
     * bytes as the wrong field.
     */
    override fun write(value: PollData, buf: ByteBuffer) {
        FfiConverterString.write(value.`question`, buf)
        FfiConverterSequenceString.write(value.`answers`, buf)
        FfiConverterUByte.write(value.`maxSelections`, buf)
        FfiConverterTypePollKind.write(value.`pollKind`, buf)
    }
}
