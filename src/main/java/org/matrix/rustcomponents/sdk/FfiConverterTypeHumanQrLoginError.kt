/*
 * Converts HumanQrLoginException between its Kotlin subclasses and a buffer encoding that holds
 * only a 4-byte Int tag from 1 to 15. None of the subclasses carries a payload here, so read
 * constructs each with no arguments and write emits nothing after the tag. The numbering differs
 * from the grant-side error converter: Cancelled, for example, is 2 here but 9 there, so the two
 * mappings cannot be swapped.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHumanQrLoginError : FfiConverterRustBuffer<HumanQrLoginException> {
    override fun read(buf: ByteBuffer): HumanQrLoginException {

        // Consumes exactly 4 bytes. For example, 5 yields Declined and 15 yields
        // UnsupportedQrCodeType. Any other value, including 0, throws RuntimeException.
        return when(buf.getInt()) {
            1 -> HumanQrLoginException.LinkingNotSupported()
            2 -> HumanQrLoginException.Cancelled()
            3 -> HumanQrLoginException.Expired()
            4 -> HumanQrLoginException.ConnectionInsecure()
            5 -> HumanQrLoginException.Declined()
            6 -> HumanQrLoginException.Unknown()
            7 -> HumanQrLoginException.SlidingSyncNotAvailable()
            8 -> HumanQrLoginException.OAuthMetadataInvalid()
            9 -> HumanQrLoginException.OtherDeviceNotSignedIn()
            10 -> HumanQrLoginException.CheckCodeAlreadySent()
            11 -> HumanQrLoginException.CheckCodeCannotBeSent()
            12 -> HumanQrLoginException.ContinuationAlreadySent()
            13 -> HumanQrLoginException.ContinuationCannotBeSent()
            14 -> HumanQrLoginException.NotFound()
            // 15 is the highest known tag, so adding a subclass means assigning 16 here and in
            // write together.
            15 -> HumanQrLoginException.UnsupportedQrCodeType()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Always 4, because every variant is written as the tag alone.
     */
    override fun allocationSize(value: HumanQrLoginException): ULong {
        return 4UL
    }

    override fun write(value: HumanQrLoginException, buf: ByteBuffer) {
        // Each subclass writes the number that read maps back to it, such as OAuthMetadataInvalid
        // as 8, so a value written here is read back as the same subclass.
        when(value) {
            is HumanQrLoginException.LinkingNotSupported -> {
                buf.putInt(1)
                Unit
            }
            is HumanQrLoginException.Cancelled -> {
                buf.putInt(2)
                Unit
            }
            is HumanQrLoginException.Expired -> {
                buf.putInt(3)
                Unit
            }
            is HumanQrLoginException.ConnectionInsecure -> {
                buf.putInt(4)
                Unit
            }
            is HumanQrLoginException.Declined -> {
                buf.putInt(5)
                Unit
            }
            is HumanQrLoginException.Unknown -> {
                buf.putInt(6)
                Unit
            }
            is HumanQrLoginException.SlidingSyncNotAvailable -> {
                buf.putInt(7)
                Unit
            }
            is HumanQrLoginException.OAuthMetadataInvalid -> {
                buf.putInt(8)
                Unit
            }
            is HumanQrLoginException.OtherDeviceNotSignedIn -> {
                buf.putInt(9)
                Unit
            }
            is HumanQrLoginException.CheckCodeAlreadySent -> {
                buf.putInt(10)
                Unit
            }
            is HumanQrLoginException.CheckCodeCannotBeSent -> {
                buf.putInt(11)
                Unit
            }
            is HumanQrLoginException.ContinuationAlreadySent -> {
                buf.putInt(12)
                Unit
            }
            is HumanQrLoginException.ContinuationCannotBeSent -> {
                buf.putInt(13)
                Unit
            }
            is HumanQrLoginException.NotFound -> {
                buf.putInt(14)
                Unit
            }
            is HumanQrLoginException.UnsupportedQrCodeType -> {
                buf.putInt(15)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
