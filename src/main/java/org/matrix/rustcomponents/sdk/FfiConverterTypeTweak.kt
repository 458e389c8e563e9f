package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTweak: FfiConverterRustBuffer<Tweak>{
    override fun read(buf: ByteBuffer): Tweak {
        // The leading Int selects the variant: 1 is Sound, 2 is Highlight and 3 is Custom. Any
        // other tag throws.
        return when(buf.getInt()) {
            1 -> Tweak.Sound(
                FfiConverterString.read(buf),
                )
            2 -> Tweak.Highlight(
                FfiConverterBoolean.read(buf),
                )
            // Custom carries two strings, read as name then value.
            3 -> Tweak.Custom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs 4 bytes for its tag plus the sizes of its fields. For example, Highlight
     * is 4 plus the Boolean's size.
     */
    override fun allocationSize(value: Tweak): ULong {
        return when(value) {
            is Tweak.Sound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                FfiConverterString.allocationSize(value.value)
            )
            is Tweak.Highlight -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                FfiConverterBoolean.allocationSize(value.value)
            )
            is Tweak.Custom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                FfiConverterString.allocationSize(value.name) +
                FfiConverterString.allocationSize(value.value)
            )
        }
    }

    override fun write(value: Tweak, buf: ByteBuffer) {
        // These tags must equal those in read. Renumbering only one side decodes the wrong
        // variant.
        when(value) {
            is Tweak.Sound -> {
                buf.putInt(1)
                FfiConverterString.write(value.value, buf)
            }
            is Tweak.Highlight -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.value, buf)
            }
            is Tweak.Custom -> {
                buf.putInt(3)
                // Name comes before value, the order read expects.
                FfiConverterString.write(value.name, buf)
                FfiConverterString.write(value.value, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
