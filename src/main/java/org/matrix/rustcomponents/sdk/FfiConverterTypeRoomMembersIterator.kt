/*
 * Passes a RoomMembersIterator across the boundary as a 64-bit handle. lower obtains the Long from
 * uniffiCloneHandle, and lift and read wrap a received Long in a new iterator.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomMembersIterator: FfiConverter<RoomMembersIterator, Long> {
    override fun lower(value: RoomMembersIterator): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomMembersIterator = RoomMembersIterator(UniffiWithHandle, value)

    // Handles are always written as 8 bytes.
    override fun read(buf: ByteBuffer): RoomMembersIterator = lift(buf.getLong())

    override fun allocationSize(value: RoomMembersIterator) = 8UL

    override fun write(value: RoomMembersIterator, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
