/*
 * Converts AllowRule, a two-variant type in which each variant holds one string: RoomMembership
 * holds a roomId under tag 1, and Custom holds a json string under tag 2.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAllowRule: FfiConverterRustBuffer<AllowRule> {
    override fun read(buf: ByteBuffer): AllowRule {
        // Both variants read a single length-prefixed string after the tag; unknown tags throw.
        return when (buf.getInt()) {
            1 -> AllowRule.RoomMembership(
                FfiConverterString.read(buf),
            )
            2 -> AllowRule.Custom(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: AllowRule) = when (value) {
        is AllowRule.RoomMembership -> (
            4UL
            + FfiConverterString.allocationSize(value.`roomId`)
        )
        is AllowRule.Custom -> (
            4UL
            + FfiConverterString.allocationSize(value.`json`)
        )
    }

    /**
     * For RoomMembership with roomId "abcd", this writes 4 + 4 + 4 = 12 bytes, while
     * allocationSize reports 4 + 4 + 12 = 20.
     */
    override fun write(value: AllowRule, buf: ByteBuffer) {
        when (value) {
            is AllowRule.RoomMembership -> {
                buf.putInt(1)
                FfiConverterString.write(value.`roomId`, buf)
                Unit
            }
            is AllowRule.Custom -> {
                buf.putInt(2)
                FfiConverterString.write(value.`json`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
