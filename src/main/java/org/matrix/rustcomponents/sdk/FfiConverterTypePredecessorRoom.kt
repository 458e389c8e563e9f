/*
 * Serializes a PredecessorRoom as its roomId string alone with no wrapper, so its encoded form and
 * size are exactly those of that one string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePredecessorRoom: FfiConverterRustBuffer<PredecessorRoom> {
    override fun read(buf: ByteBuffer): PredecessorRoom {
        return PredecessorRoom(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PredecessorRoom): ULong = (
            FfiConverterString.allocationSize(value.`roomId`)
    )

    override fun write(value: PredecessorRoom, buf: ByteBuffer) {
        FfiConverterString.write(value.`roomId`, buf)
    }
}
