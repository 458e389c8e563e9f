/*
 * Encodes RoomVisibility as a 4-byte tag: 1 for Public, 2 for Private and 3 for Custom. Only
 * Custom is followed by a string value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomVisibility: FfiConverterRustBuffer<RoomVisibility> {
    override fun read(buf: ByteBuffer): RoomVisibility {
        // Tags other than 1 to 3 reach the else branch and throw. Nothing past the tag is consumed
        // for Public or Private.
        return when (buf.getInt()) {
            1 -> RoomVisibility.Public
            2 -> RoomVisibility.Private
            3 -> RoomVisibility.Custom(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: RoomVisibility) = when (value) {
        is RoomVisibility.Public -> 4UL
        is RoomVisibility.Private -> 4UL
        is RoomVisibility.Custom -> (
            4UL
            + FfiConverterString.allocationSize(value.`value`)
        )
    }

    override fun write(value: RoomVisibility, buf: ByteBuffer) {
        when (value) {
            is RoomVisibility.Public -> {
                buf.putInt(1)
                Unit
            }
            is RoomVisibility.Private -> {
                buf.putInt(2)
                Unit
            }
            is RoomVisibility.Custom -> {
                // The tag is written before the string so that read can choose the Custom branch
                // before consuming the string.
                buf.putInt(3)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
