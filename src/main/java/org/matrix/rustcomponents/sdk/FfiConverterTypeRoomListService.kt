/*
 * Moves a RoomListService across the boundary as a 64-bit handle. lower obtains it through
 * uniffiCloneHandle, and lift builds a new RoomListService around a received Long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListService: FfiConverter<RoomListService, Long> {
    override fun lower(value: RoomListService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomListService = RoomListService(UniffiWithHandle, value)

    // Handles are always written as 8 bytes.
    override fun read(buf: ByteBuffer): RoomListService = lift(buf.getLong())

    override fun allocationSize(value: RoomListService) = 8UL

    override fun write(value: RoomListService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
