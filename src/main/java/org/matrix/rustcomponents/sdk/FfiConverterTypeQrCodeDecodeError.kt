/*
 * Encodes and decodes QR code decode errors for the foreign function boundary. read takes a 4-byte
 * tag: tag 1 builds Crypto from the string that follows, and any other tag throws
 * RuntimeException.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeQrCodeDecodeError : FfiConverterRustBuffer<QrCodeDecodeException> {
    override fun read(buf: ByteBuffer): QrCodeDecodeException {
        return when (buf.getInt()) {
            1 -> QrCodeDecodeException.Crypto(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Counts only the 4-byte tag, which is all that write puts out.
     */
    override fun allocationSize(value: QrCodeDecodeException) = 4UL

    override fun write(value: QrCodeDecodeException, buf: ByteBuffer) {
        when (value) {
            is QrCodeDecodeException.Crypto -> {
                buf.putInt(1)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
