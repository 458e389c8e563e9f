/*
 * Converts RoomNotificationMode to and from a 4-byte int in a buffer, using a one-based ordinal.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomNotificationMode : FfiConverterRustBuffer<RoomNotificationMode> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to ordinal 0. A value of 0 or one past the last constant fails the
        // index and is rethrown.
        RoomNotificationMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RoomNotificationMode) = 4UL

    override fun write(value: RoomNotificationMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
