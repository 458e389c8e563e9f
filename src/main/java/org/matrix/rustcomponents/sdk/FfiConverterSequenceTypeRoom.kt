/*
 * Encodes a list of Room values. Each element goes through FfiConverterTypeRoom after an Int
 * count, and read, write and allocationSize share that layout.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRoom: FfiConverterRustBuffer<List<Room>> {
    // An i32 count comes first, then the elements back to back.
    override fun read(buf: ByteBuffer): List<Room> {
        val len = buf.getInt()
        // The rooms are read sequentially in index order, so the list keeps the order in which
        // write emitted them.
        return List<Room>(len) {
            FfiConverterTypeRoom.read(buf)
        }
    }

    override fun allocationSize(value: List<Room>): ULong {
        val sizeForLength = 4UL
        // The size is 4 bytes for the count plus each room's size. An empty list needs 4.
        val sizeForItems = value.map { FfiConverterTypeRoom.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Room>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRoom.write(it, buf)
        }
    }
}
