/*
 * Models failures in decoding a login QR code as a sealed family of message-only exception
 * classes, so callers can match each case exhaustively. The companion ErrorHandler turns an error
 * buffer returned from a Rust call into one of these exceptions.
 */
package uniffi.matrix_sdk_crypto

sealed class LoginQrCodeDecodeException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class Base64(message: String) : LoginQrCodeDecodeException(message)
        
        class InvalidIntent(message: String) : LoginQrCodeDecodeException(message)
        
        class InvalidPrefix(message: String) : LoginQrCodeDecodeException(message)
        
        class InvalidType(message: String) : LoginQrCodeDecodeException(message)
        
        class NotEnoughData(message: String) : LoginQrCodeDecodeException(message)
        
        class NotUtf8(message: String) : LoginQrCodeDecodeException(message)
        
        class UrlParse(message: String) : LoginQrCodeDecodeException(message)
        

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<LoginQrCodeDecodeException> {
        /**
         * Decoding is delegated to FfiConverterTypeLoginQrCodeDecodeError; this handler only fixes
         * the result type for Rust call error handling.
         */
        override fun lift(error_buf: RustBuffer.ByValue): LoginQrCodeDecodeException = FfiConverterTypeLoginQrCodeDecodeError.lift(error_buf)
    }
}
