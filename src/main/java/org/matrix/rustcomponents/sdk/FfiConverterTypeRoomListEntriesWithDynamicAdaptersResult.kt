/*
 * Passes a RoomListEntriesWithDynamicAdaptersResult across the boundary as a 64-bit handle rather
 * than by value. lower takes a handle from uniffiCloneHandle, lift wraps a Long in a new object,
 * and read and write only move that Long through the buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListEntriesWithDynamicAdaptersResult: FfiConverter<RoomListEntriesWithDynamicAdaptersResult, Long> {
    override fun lower(value: RoomListEntriesWithDynamicAdaptersResult): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomListEntriesWithDynamicAdaptersResult = RoomListEntriesWithDynamicAdaptersResult(UniffiWithHandle, value)

    // Handles are always written as 8 bytes.
    override fun read(buf: ByteBuffer): RoomListEntriesWithDynamicAdaptersResult = lift(buf.getLong())

    override fun allocationSize(value: RoomListEntriesWithDynamicAdaptersResult) = 8UL

    override fun write(value: RoomListEntriesWithDynamicAdaptersResult, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
