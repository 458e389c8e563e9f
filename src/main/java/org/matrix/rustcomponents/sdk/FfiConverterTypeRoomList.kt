/*
 * Converts RoomList objects to and from a single 64-bit handle, passed either directly or as one
 * long stored in a ByteBuffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomList: FfiConverter<RoomList, Long> {
    override fun lift(value: Long): RoomList {
        return RoomList(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomList {
        return lift(buf.getLong())
    }

    override fun lower(value: RoomList): Long {
        return value.uniffiCloneHandle()
    }

    override fun write(value: RoomList, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }

    /**
     * Matches the single putLong in write.
     */
    override fun allocationSize(value: RoomList) = 8UL
}
