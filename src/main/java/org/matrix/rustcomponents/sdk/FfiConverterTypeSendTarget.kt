package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendTarget: FfiConverterRustBuffer<SendTarget>{
    override fun read(buf: ByteBuffer): SendTarget {
        // Tags start at 1 and must match write: 1 is Event, 2 is Edit, 3 is Redaction and 4 is
        // Reaction. Any other tag throws.
        return when(buf.getInt()) {
            1 -> SendTarget.Event
            2 -> SendTarget.Edit
            3 -> SendTarget.Redaction
            // Only Reaction carries a payload, its key string, which is read straight after the
            // tag.
            4 -> SendTarget.Reaction(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Event needs just 4 bytes for the tag, while Reaction needs 4 plus the key's
     * encoded size.
     */
    override fun allocationSize(value: SendTarget) = when(value) {
        is SendTarget.Event -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is SendTarget.Edit -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is SendTarget.Redaction -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is SendTarget.Reaction -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`key`)
                )
        }
    }

    /**
     * Tag numbers here must stay in step with read, because an unknown tag makes read throw
     * RuntimeException.
     */
    override fun write(value: SendTarget, buf: ByteBuffer) {
        when(value) {
            is SendTarget.Event -> {
                buf.putInt(1)
                Unit
            }
            is SendTarget.Edit -> {
                buf.putInt(2)
                Unit
            }
            is SendTarget.Redaction -> {
                buf.putInt(3)
                Unit
            }
            is SendTarget.Reaction -> {
                buf.putInt(4)
                FfiConverterString.write(value.`key`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
