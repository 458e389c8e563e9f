/*
 * Maps ParseException variants to and from a byte buffer, each identified by an Int tag from 1 to
 * 11. The converter's read, allocationSize and write methods all use the same tag numbering. read
 * builds the variant from the tag plus a string that follows it. allocationSize and write cover
 * only the tag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeParseError : FfiConverterRustBuffer<ParseException> {
    override fun read(buf: ByteBuffer): ParseException {
        // The tag picks the variant, and one string is then read into it. For example, tag 3 gives
        // InvalidPort holding the next string. Any tag outside 1 to 11 throws RuntimeException.
        return when(buf.getInt()) {
            1 -> ParseException.EmptyHost(
                FfiConverterString.read(buf),
                )
            2 -> ParseException.IdnaException(
                FfiConverterString.read(buf),
                )
            3 -> ParseException.InvalidPort(
                FfiConverterString.read(buf),
                )
            4 -> ParseException.InvalidIpv4Address(
                FfiConverterString.read(buf),
                )
            5 -> ParseException.InvalidIpv6Address(
                FfiConverterString.read(buf),
                )
            6 -> ParseException.InvalidDomainCharacter(
                FfiConverterString.read(buf),
                )
            7 -> ParseException.RelativeUrlWithoutBase(
                FfiConverterString.read(buf),
                )
            8 -> ParseException.RelativeUrlWithCannotBeABaseBase(
                FfiConverterString.read(buf),
                )
            9 -> ParseException.SetHostOnCannotBeABaseUrl(
                FfiConverterString.read(buf),
                )
            10 -> ParseException.Overflow(
                FfiConverterString.read(buf),
                )
            11 -> ParseException.Other(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * This is always 4 bytes, the size of the Int tag alone, because write emits nothing else.
     */
    override fun allocationSize(value: ParseException): ULong {
        return 4UL
    }

    override fun write(value: ParseException, buf: ByteBuffer) {
        // The when is made exhaustive by the trailing let, so adding a ParseException variant
        // forces a new tag branch here.
        when(value) {
            is ParseException.EmptyHost -> {
                buf.putInt(1)
                Unit
            }
            is ParseException.IdnaException -> {
                buf.putInt(2)
                Unit
            }
            is ParseException.InvalidPort -> {
                buf.putInt(3)
                Unit
            }
            is ParseException.InvalidIpv4Address -> {
                buf.putInt(4)
                Unit
            }
            is ParseException.InvalidIpv6Address -> {
                buf.putInt(5)
                Unit
            }
            is ParseException.InvalidDomainCharacter -> {
                buf.putInt(6)
                Unit
            }
            is ParseException.RelativeUrlWithoutBase -> {
                buf.putInt(7)
                Unit
            }
            is ParseException.RelativeUrlWithCannotBeABaseBase -> {
                buf.putInt(8)
                Unit
            }
            is ParseException.SetHostOnCannotBeABaseUrl -> {
                buf.putInt(9)
                Unit
            }
            is ParseException.Overflow -> {
                buf.putInt(10)
                Unit
            }
            is ParseException.Other -> {
                // The variant's own message is not written, and 11 mirrors the Other branch in
                // read.
                buf.putInt(11)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
