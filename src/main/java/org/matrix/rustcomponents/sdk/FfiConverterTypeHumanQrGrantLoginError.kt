/*
 * Converts HumanQrGrantLoginException between its Kotlin subclasses and a buffer encoding keyed by
 * a 4-byte Int tag from 1 to 12. Reading picks the subclass by tag, then reads one string from the
 * buffer as that exception's argument. Writing goes the other way but emits only the tag, and
 * allocationSize reports that same fixed 4 bytes. The tag number for each subclass must stay the
 * same in read and write.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHumanQrGrantLoginError : FfiConverterRustBuffer<HumanQrGrantLoginException> {
    override fun read(buf: ByteBuffer): HumanQrGrantLoginException {

        // Every known tag is followed by a string. For example, tag 10 reads a string and builds
        // Expired with it. Tags outside 1..12 throw RuntimeException.
        return when(buf.getInt()) {
            1 -> HumanQrGrantLoginException.DeviceIdAlreadyInUse(FfiConverterString.read(buf))
            2 -> HumanQrGrantLoginException.InvalidCheckCode(FfiConverterString.read(buf))
            3 -> HumanQrGrantLoginException.UnsupportedProtocol(FfiConverterString.read(buf))
            4 -> HumanQrGrantLoginException.MissingSecretsBackup(FfiConverterString.read(buf))
            5 -> HumanQrGrantLoginException.NotFound(FfiConverterString.read(buf))
            6 -> HumanQrGrantLoginException.Unknown(FfiConverterString.read(buf))
            7 -> HumanQrGrantLoginException.DeviceNotFound(FfiConverterString.read(buf))
            8 -> HumanQrGrantLoginException.OtherDeviceAlreadySignedIn(FfiConverterString.read(buf))
            9 -> HumanQrGrantLoginException.Cancelled(FfiConverterString.read(buf))
            10 -> HumanQrGrantLoginException.Expired(FfiConverterString.read(buf))
            11 -> HumanQrGrantLoginException.ConnectionInsecure(FfiConverterString.read(buf))
            // 12 is the highest known tag, so a new subclass needs the next number both here and
            // in write.
            12 -> HumanQrGrantLoginException.UnsupportedQrCodeType(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Constant for every subclass, because write puts only the Int tag and no message string.
     */
    override fun allocationSize(value: HumanQrGrantLoginException): ULong {
        return 4UL
    }

    /**
     * Each branch writes the tag that read maps back to the same subclass, such as Cancelled as 9.
     * The exception's string is not written.
     */
    override fun write(value: HumanQrGrantLoginException, buf: ByteBuffer) {
        when(value) {
            is HumanQrGrantLoginException.DeviceIdAlreadyInUse -> {
                buf.putInt(1)
                Unit
            }
            is HumanQrGrantLoginException.InvalidCheckCode -> {
                buf.putInt(2)
                Unit
            }
            is HumanQrGrantLoginException.UnsupportedProtocol -> {
                buf.putInt(3)
                Unit
            }
            is HumanQrGrantLoginException.MissingSecretsBackup -> {
                buf.putInt(4)
                Unit
            }
            is HumanQrGrantLoginException.NotFound -> {
                buf.putInt(5)
                Unit
            }
            is HumanQrGrantLoginException.Unknown -> {
                buf.putInt(6)
                Unit
            }
            is HumanQrGrantLoginException.DeviceNotFound -> {
                buf.putInt(7)
                Unit
            }
            is HumanQrGrantLoginException.OtherDeviceAlreadySignedIn -> {
                buf.putInt(8)
                Unit
            }
            is HumanQrGrantLoginException.Cancelled -> {
                buf.putInt(9)
                Unit
            }
            is HumanQrGrantLoginException.Expired -> {
                buf.putInt(10)
                Unit
            }
            is HumanQrGrantLoginException.ConnectionInsecure -> {
                buf.putInt(11)
                Unit
            }
            is HumanQrGrantLoginException.UnsupportedQrCodeType -> {
                buf.putInt(12)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
