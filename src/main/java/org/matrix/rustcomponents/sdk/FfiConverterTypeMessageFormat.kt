/*
 * Serializes MessageFormat as a 4-byte tag, 1 for Html and 2 for Unknown, and writes Unknown's
 * format string after the tag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeMessageFormat : FfiConverterRustBuffer<MessageFormat> {
    override fun read(buf: ByteBuffer): MessageFormat =
        when (buf.getInt()) {
            1 -> {
                MessageFormat.Html
            }
            2 -> {
                // Unknown keeps the string read right after the tag, and write puts it back after
                // tag 2, so the format text survives a round trip.
                MessageFormat.Unknown(
                    FfiConverterString.read(buf),
                )
            }
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Html needs only the tag's 4 bytes; Unknown adds the string size reported by
     * FfiConverterString.
     */
    override fun allocationSize(value: MessageFormat) =
        when (value) {
            is MessageFormat.Html -> 4UL
            is MessageFormat.Unknown -> (
                4UL + FfiConverterString.allocationSize(value.format)
            )
        }

    override fun write(value: MessageFormat, buf: ByteBuffer) {
        when (value) {
            is MessageFormat.Html -> {
                buf.putInt(1)
                Unit
            }
            is MessageFormat.Unknown -> {
                buf.putInt(2)
                FfiConverterString.write(value.format, buf)
                Unit
            }
        }
    }
}
