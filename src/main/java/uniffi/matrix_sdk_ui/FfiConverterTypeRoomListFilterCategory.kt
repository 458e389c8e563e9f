/*
 * Writes each RoomListFilterCategory constant as one 4-byte Int, its ordinal plus one, and read
 * maps that Int back by subtracting one.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListFilterCategory: FfiConverterRustBuffer<RoomListFilterCategory> {
    override fun read(buf: ByteBuffer): RoomListFilterCategory {
        // A tag of 0, a negative tag or one past the last constant misses values() and becomes
        // RuntimeException.
        return try { RoomListFilterCategory.values()[buf.getInt() - 1] } catch (e: IndexOutOfBoundsException) { throw RuntimeException("invalid enum value, something is very wrong!!", e) }
    }

    override fun allocationSize(value: RoomListFilterCategory) = 4UL

    override fun write(value: RoomListFilterCategory, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
