/*
 * Reads and writes lists of SpaceRoom as a four-byte count plus each room encoded by
 * FfiConverterTypeSpaceRoom, in list order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeSpaceRoom: FfiConverterRustBuffer<List<SpaceRoom>> {
    override fun read(buf: ByteBuffer): List<SpaceRoom> {
        val len = buf.getInt()
        // Elements are read back to back from the buffer's current position, so each element read
        // must consume exactly its own bytes.
        return List<SpaceRoom>(len) {
            FfiConverterTypeSpaceRoom.read(buf)
        }
    }

    override fun allocationSize(value: List<SpaceRoom>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSpaceRoom.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SpaceRoom>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSpaceRoom.write(it, buf)
        }
    }
}
