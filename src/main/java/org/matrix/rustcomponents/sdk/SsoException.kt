package org.matrix.rustcomponents.sdk

sealed class SsoException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class CallbackUrlInvalid(message: String) : SsoException(message)
        
        class LoginWithTokenFailed(message: String) : SsoException(message)
        
        class Generic(message: String) : SsoException(message)
        

        /**
         * Turns an error buffer from a native call into one of the SsoException variants, each
         * carrying only a message.
         */
        companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SsoException> {
            override fun lift(error_buf: RustBuffer.ByValue): SsoException = FfiConverterTypeSsoError.lift(error_buf)
        }
}
