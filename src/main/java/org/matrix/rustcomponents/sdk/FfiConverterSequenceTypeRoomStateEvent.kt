/*
 * Converts a list of RoomStateEvent to and from a byte buffer. The layout is a 4-byte Int count
 * followed by each element's encoding, and read uses the same layout to rebuild the list.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRoomStateEvent: FfiConverterRustBuffer<List<RoomStateEvent>> {
    override fun read(buf: ByteBuffer): List<RoomStateEvent> {
        val len = buf.getInt()
        return List<RoomStateEvent>(len) {
            FfiConverterTypeRoomStateEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<RoomStateEvent>): ULong {
        val sizeForLength = 4UL
        // Example: elements of 10 and 6 bytes give 4 + 16 = 20, and an empty list needs only the 4
        // count bytes.
        val sizeForItems = value.map { FfiConverterTypeRoomStateEvent.allocationSize(it).toULong() }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RoomStateEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRoomStateEvent.write(it, buf)
        }
    }
}
