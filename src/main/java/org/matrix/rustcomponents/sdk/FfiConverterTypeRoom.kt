package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoom: FfiConverter<Room, Long> {
    /**
     * Each call to lower obtains a new handle from uniffiCloneHandle.
     */
    override fun lower(value: Room): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Room {
        return Room(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Room {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * A handle is a single Long, so every Room takes exactly 8 bytes.
     */
    override fun allocationSize(value: Room) = 8UL

    override fun write(value: Room, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
