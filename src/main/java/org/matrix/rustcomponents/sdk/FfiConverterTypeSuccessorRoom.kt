/*
 * Serializes a SuccessorRoom as a required roomId string followed by an optional reason string, in
 * the same order in read, allocationSize and write. A missing reason is handled by the optional
 * converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSuccessorRoom: FfiConverterRustBuffer<SuccessorRoom> {
    override fun read(buf: ByteBuffer): SuccessorRoom {
        return SuccessorRoom(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SuccessorRoom) = (
            FfiConverterString.allocationSize(value.`roomId`) +
            FfiConverterOptionalString.allocationSize(value.`reason`)
    )

    override fun write(value: SuccessorRoom, buf: ByteBuffer) {
        FfiConverterString.write(value.`roomId`, buf)
        FfiConverterOptionalString.write(value.`reason`, buf)
    }
}
