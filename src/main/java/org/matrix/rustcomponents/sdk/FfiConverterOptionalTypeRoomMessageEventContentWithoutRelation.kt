/*
 * Serializes a nullable RoomMessageEventContentWithoutRelation as one tag byte plus, when
 * non-null, the payload from FfiConverterTypeRoomMessageEventContentWithoutRelation. The three
 * methods depend on that shared layout and must change together.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomMessageEventContentWithoutRelation: FfiConverterRustBuffer<RoomMessageEventContentWithoutRelation?> {
    override fun read(buf: ByteBuffer): RoomMessageEventContentWithoutRelation? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomMessageEventContentWithoutRelation.read(buf)
    }

    /**
     * The tag byte is counted in both branches, so null yields 1 and a value yields 1 plus its
     * inner size.
     */
    override fun allocationSize(value: RoomMessageEventContentWithoutRelation?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeRoomMessageEventContentWithoutRelation.allocationSize(value)

    override fun write(value: RoomMessageEventContentWithoutRelation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoomMessageEventContentWithoutRelation.write(value, buf)
        }
    }
}
