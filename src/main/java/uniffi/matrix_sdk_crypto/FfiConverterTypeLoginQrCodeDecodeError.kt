/*
 * Maps login QR decode errors between the wire and LoginQrCodeDecodeException subclasses: read
 * picks a subclass from the Int tag, write emits a subclass's tag, and the inherited lift and
 * lower wrap both in a RustBuffer.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

/**
 * A 4-byte tag in declaration order, then the message string when read. Only the tag is written,
 * as for the other flat errors.
 */
public object FfiConverterTypeLoginQrCodeDecodeError : FfiConverterRustBuffer<LoginQrCodeDecodeException> {
    /**
     * Each tag's message is read right after it; for example, tag 5 yields NotEnoughData, and any
     * tag outside 1 to 7 throws.
     */
    override fun read(buf: ByteBuffer): LoginQrCodeDecodeException {
        return when (buf.getInt()) {
            1 -> LoginQrCodeDecodeException.Base64(FfiConverterString.read(buf))
            2 -> LoginQrCodeDecodeException.InvalidIntent(FfiConverterString.read(buf))
            3 -> LoginQrCodeDecodeException.InvalidPrefix(FfiConverterString.read(buf))
            4 -> LoginQrCodeDecodeException.InvalidType(FfiConverterString.read(buf))
            5 -> LoginQrCodeDecodeException.NotEnoughData(FfiConverterString.read(buf))
            6 -> LoginQrCodeDecodeException.NotUtf8(FfiConverterString.read(buf))
            7 -> LoginQrCodeDecodeException.UrlParse(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: LoginQrCodeDecodeException): ULong = 4UL

    /**
     * With no else, this when compiles only if it names every subtype, so a new subtype needs the
     * next tag here and a matching branch in read.
     */
    override fun write(value: LoginQrCodeDecodeException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is LoginQrCodeDecodeException.Base64 -> 1
                is LoginQrCodeDecodeException.InvalidIntent -> 2
                is LoginQrCodeDecodeException.InvalidPrefix -> 3
                is LoginQrCodeDecodeException.InvalidType -> 4
                is LoginQrCodeDecodeException.NotEnoughData -> 5
                is LoginQrCodeDecodeException.NotUtf8 -> 6
                is LoginQrCodeDecodeException.UrlParse -> 7
            }
        )
    }
}
