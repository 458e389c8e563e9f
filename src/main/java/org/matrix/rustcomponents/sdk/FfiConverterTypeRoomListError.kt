/*
 * Converts RoomListException using tag 1 for SlidingSync, 2 for RoomNotFound and 3 for
 * InvalidRoomId.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// A 4-byte tag picks the variant, followed by its message; write emits the tag only.
public object FfiConverterTypeRoomListError : FfiConverterRustBuffer<RoomListException> {
    override fun read(buf: ByteBuffer): RoomListException {
        // Each branch reads the message string right after the tag. A tag outside 1..3 throws
        // before any message is consumed.
        return when (buf.getInt()) {
            1 -> RoomListException.SlidingSync(FfiConverterString.read(buf))
            2 -> RoomListException.RoomNotFound(FfiConverterString.read(buf))
            3 -> RoomListException.InvalidRoomId(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The size is fixed at 4 for every variant, matching the single putInt in write.
     */
    override fun allocationSize(value: RoomListException): ULong = 4UL

    override fun write(value: RoomListException, buf: ByteBuffer) {
        buf.putInt(when (value) {
            is RoomListException.SlidingSync -> 1
            is RoomListException.RoomNotFound -> 2
            is RoomListException.InvalidRoomId -> 3
        })
    }
}
