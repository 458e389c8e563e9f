/*
 * Passes RoomPowerLevels through the buffer as a Long handle. lower takes
 * value.uniffiCloneHandle(), lift wraps a handle in a new RoomPowerLevels, and read and write go
 * through those two.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPowerLevels: FfiConverter<RoomPowerLevels, Long> {
    override fun lower(value: RoomPowerLevels): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomPowerLevels {
        return RoomPowerLevels(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomPowerLevels {
        return lift(buf.getLong())
    }

    /**
     * This is 8 bytes because the handle is written with putLong.
     */
    override fun allocationSize(value: RoomPowerLevels) = 8UL

    override fun write(value: RoomPowerLevels, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
