/*
 * Converts RoomListDynamicEntriesController objects to and from a 64-bit handle: lift wraps it,
 * lower takes it from uniffiCloneHandle, and read and write carry it as one long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListDynamicEntriesController: FfiConverter<RoomListDynamicEntriesController, Long> {
    override fun lift(value: Long): RoomListDynamicEntriesController {
        return RoomListDynamicEntriesController(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomListDynamicEntriesController {
        return lift(buf.getLong())
    }

    override fun lower(value: RoomListDynamicEntriesController): Long {
        return value.uniffiCloneHandle()
    }

    override fun write(value: RoomListDynamicEntriesController, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }

    /**
     * Fixed at 8 bytes because write puts exactly one long.
     */
    override fun allocationSize(value: RoomListDynamicEntriesController) = 8UL
}
