/*
 * Passes a RoomDirectorySearch object across the boundary as a 64-bit handle. lower takes the
 * handle from uniffiCloneHandle, and lift wraps a received handle in a new RoomDirectorySearch.
 * read and write move that handle through the buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomDirectorySearch: FfiConverter<RoomDirectorySearch, Long> {
    override fun lower(value: RoomDirectorySearch): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomDirectorySearch {
        return RoomDirectorySearch(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomDirectorySearch {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RoomDirectorySearch) = 8UL

    override fun write(value: RoomDirectorySearch, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
