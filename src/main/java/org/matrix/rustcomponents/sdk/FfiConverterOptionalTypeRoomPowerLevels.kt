/*
 * Reads and writes an optional RoomPowerLevels. A presence tag decides whether
 * FfiConverterTypeRoomPowerLevels is called at all.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomPowerLevels: FfiConverterRustBuffer<RoomPowerLevels?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): RoomPowerLevels? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomPowerLevels.read(buf)
    }

    /**
     * The size must match what write emits: 1 byte for null, or 1 byte plus the inner size for a
     * value.
     */
    override fun allocationSize(value: RoomPowerLevels?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRoomPowerLevels.allocationSize(value)
        }
    }

    override fun write(value: RoomPowerLevels?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoomPowerLevels.write(value, buf)
        }
    }
}
