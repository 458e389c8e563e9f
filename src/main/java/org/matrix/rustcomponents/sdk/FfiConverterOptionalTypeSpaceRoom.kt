/*
 * Wraps FfiConverterTypeSpaceRoom so a nullable SpaceRoom is encoded as a tag byte, plus the
 * room's bytes when it is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSpaceRoom: FfiConverterRustBuffer<SpaceRoom?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): SpaceRoom? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSpaceRoom.read(buf)
    }

    /**
     * The 1 byte for the tag is added to the inner size. A null room needs that byte alone.
     */
    override fun allocationSize(value: SpaceRoom?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSpaceRoom.allocationSize(value)
        }
    }

    override fun write(value: SpaceRoom?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSpaceRoom.write(value, buf)
        }
    }
}
