/*
 * Converts LiveLocationException values to and from a byte buffer, with each variant identified by
 * a 4-byte int tag from 1 to 7. Reading consumes the tag and then one string, while writing emits
 * only the tag, and allocationSize reports the 4 bytes that write produces.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeLiveLocationError: FfiConverterRustBuffer<LiveLocationException> {
    override fun read(buf: ByteBuffer): LiveLocationException {
        // The tag picks the variant: 1 Network, 2 NotFound, 3 Redacted, 4 Stripped, 5 NotLive, 6
        // Deserialization, 7 Other. Every known case then reads one string, and any other tag
        // throws a RuntimeException.
        return when(buf.getInt()) {
            1 -> LiveLocationException.Network(
                FfiConverterString.read(buf),
            )
            2 -> LiveLocationException.NotFound(
                FfiConverterString.read(buf),
            )
            3 -> LiveLocationException.Redacted(
                FfiConverterString.read(buf),
            )
            4 -> LiveLocationException.Stripped(
                FfiConverterString.read(buf),
            )
            5 -> LiveLocationException.NotLive(
                FfiConverterString.read(buf),
            )
            6 -> LiveLocationException.Deserialization(
                FfiConverterString.read(buf),
            )
            7 -> LiveLocationException.Other(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * This is fixed at 4 bytes because write puts only the int tag, whatever the variant.
     */
    override fun allocationSize(value: LiveLocationException): ULong = 4UL

    override fun write(value: LiveLocationException, buf: ByteBuffer) {
        // Taking ::class of the when result makes it an expression, so the compiler rejects this
        // block if any LiveLocationException subclass is left uncovered.
        when(value) {
            is LiveLocationException.Network -> {
                buf.putInt(1)
            }
            is LiveLocationException.NotFound -> {
                buf.putInt(2)
            }
            is LiveLocationException.Redacted -> {
                buf.putInt(3)
            }
            is LiveLocationException.Stripped -> {
                buf.putInt(4)
            }
            is LiveLocationException.NotLive -> {
                buf.putInt(5)
            }
            is LiveLocationException.Deserialization -> {
                buf.putInt(6)
            }
            is LiveLocationException.Other -> {
                buf.putInt(7)
            }
        }::class
    }

}
