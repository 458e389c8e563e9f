package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePowerLevel: FfiConverterRustBuffer<PowerLevel>{
    override fun read(buf: ByteBuffer): PowerLevel {
        // Tag 1 is Infinite with no payload. Tag 2 is Value followed by its Long. Any other tag
        // throws.
        return when(buf.getInt()) {
            1 -> PowerLevel.Infinite
            2 -> PowerLevel.Value(
                FfiConverterLong.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Infinite needs only the 4-byte tag, while Value adds the Long's own size.
     */
    override fun allocationSize(value: PowerLevel) = when(value) {
        is PowerLevel.Infinite -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is PowerLevel.Value -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterLong.allocationSize(value.`value`)
            )
        }
    }

    override fun write(value: PowerLevel, buf: ByteBuffer) {
        when(value) {
            is PowerLevel.Infinite -> {
                buf.putInt(1)
                Unit
            }
            is PowerLevel.Value -> {
                // The tag must come before the payload because read dispatches on it before
                // reading the Long.
                buf.putInt(2)
                FfiConverterLong.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will cause a compile error if one of the variants isn't handled */ }
    }
}
