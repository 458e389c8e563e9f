/*
 * Converts lists of RoomMessageEventMessageType to and from bytes as a count followed by the
 * encoded elements, and computes the byte size write needs so the buffer can be allocated first.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRoomMessageEventMessageType: FfiConverterRustBuffer<List<RoomMessageEventMessageType>> {
    override fun read(buf: ByteBuffer): List<RoomMessageEventMessageType> {
        val len = buf.getInt()
        return List<RoomMessageEventMessageType>(len) {
            FfiConverterTypeRoomMessageEventMessageType.read(buf)
        }
    }

    override fun allocationSize(value: List<RoomMessageEventMessageType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRoomMessageEventMessageType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RoomMessageEventMessageType>, buf: ByteBuffer) {
        // The size is written as an Int, which matches the getInt in read.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRoomMessageEventMessageType.write(it, buf)
        }
    }
}
