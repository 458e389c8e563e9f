/*
 * Passes a SpaceRoomList across the boundary as a raw 64-bit handle. lower takes the object's
 * handle, lift wraps a handle in a new SpaceRoomList, and read and write store it as one 8-byte
 * long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSpaceRoomList: FfiConverter<SpaceRoomList, Long> {
    override fun lower(value: SpaceRoomList): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SpaceRoomList {
        return SpaceRoomList(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SpaceRoomList {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SpaceRoomList) = 8uL

    override fun write(value: SpaceRoomList, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
