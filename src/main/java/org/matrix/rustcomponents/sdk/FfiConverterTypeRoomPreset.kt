/*
 * Converts RoomPreset to and from a 4-byte int holding its ordinal plus one, so reordering the
 * enum's constants changes every encoded value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPreset : FfiConverterRustBuffer<RoomPreset> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 2 selects ordinal 1. A value of 0 or one past the last constant throws and is
        // wrapped.
        RoomPreset.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RoomPreset) = 4UL

    override fun write(value: RoomPreset, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
