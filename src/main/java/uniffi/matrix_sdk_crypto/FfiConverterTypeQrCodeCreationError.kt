/*
 * Converts QR-code creation errors to and from the Rust buffer format. read takes a 4-byte variant
 * tag, 1 or 2, followed by a string message, while write puts only the tag.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeCreationError : FfiConverterRustBuffer<QrCodeCreationException> {
    override fun read(buf: ByteBuffer): QrCodeCreationException {

        // Any tag other than 1 or 2, such as 0 or 3, throws a RuntimeException before anything
        // more is read.
        return when(buf.getInt()) {
            1 -> QrCodeCreationException.TooLongBaseUrl(
                FfiConverterString.read(buf),
                )
            2 -> QrCodeCreationException.TooLongRendezvousId(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Four bytes covers the single Int tag that write puts; no message bytes are counted.
     */
    override fun allocationSize(value: QrCodeCreationException): ULong {
        return 4UL
    }

    override fun write(value: QrCodeCreationException, buf: ByteBuffer) {
        when(value) {
            is QrCodeCreationException.TooLongBaseUrl -> {
                buf.putInt(1)
            }
            is QrCodeCreationException.TooLongRendezvousId -> {
                buf.putInt(2)
            }
        }
    }

}
