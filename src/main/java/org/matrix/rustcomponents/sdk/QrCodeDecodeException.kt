/*
 * Errors from decoding QR code bytes. The companion ErrorHandler turns the error buffer of a
 * failed Rust call into a QrCodeDecodeException.
 */
package org.matrix.rustcomponents.sdk

public sealed class QrCodeDecodeException(message: kotlin.String) : kotlin.Exception(message) {
    
    class Crypto(
        message: kotlin.String
    ) : QrCodeDecodeException(message)
    
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<QrCodeDecodeException> {
        override fun lift(error_buf: RustBuffer.ByValue): QrCodeDecodeException = FfiConverterTypeQrCodeDecodeError.lift(error_buf)
    }
    
}
