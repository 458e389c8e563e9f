/*
 * Encodes a nullable list of RoomHero values, handing the present case to
 * FfiConverterSequenceTypeRoomHero.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeRoomHero: FfiConverterRustBuffer<List<RoomHero>?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): List<RoomHero>? {
        // get() consumes the tag even for null, so the position always moves by at least one byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeRoomHero.read(buf)
    }

    override fun allocationSize(value: List<RoomHero>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeRoomHero.allocationSize(value)
        }
    }

    /**
     * For null only the tag is written, and write and allocationSize must agree in both branches.
     */
    override fun write(value: List<RoomHero>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeRoomHero.write(value, buf)
        }
    }
}
