/*
 * Encodes RoomType as tag 1 for Room, 2 for Space or 3 for Custom, and only Custom is followed by
 * a string value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomType: FfiConverterRustBuffer<RoomType> {
    override fun read(buf: ByteBuffer): RoomType {
        // Unknown tags throw rather than mapping to Custom. Custom appears on the wire only under
        // tag 3, with its own string.
        return when (buf.getInt()) {
            1 -> RoomType.Room
            2 -> RoomType.Space
            3 -> RoomType.Custom(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: RoomType) = when (value) {
        is RoomType.Room -> 4UL
        is RoomType.Space -> 4UL
        is RoomType.Custom -> (
            4UL
            + FfiConverterString.allocationSize(value.`value`)
        )
    }

    override fun write(value: RoomType, buf: ByteBuffer) {
        // Room and Space cost 4 bytes each. Custom costs 4 plus the string's size, matching
        // allocationSize.
        when (value) {
            is RoomType.Room -> {
                buf.putInt(1)
                Unit
            }
            is RoomType.Space -> {
                buf.putInt(2)
                Unit
            }
            is RoomType.Custom -> {
                buf.putInt(3)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
