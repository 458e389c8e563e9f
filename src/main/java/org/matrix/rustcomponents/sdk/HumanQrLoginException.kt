/*
 * Represents QR-login failures as a closed set of exception variants, which the foreign-call layer
 * builds from a Rust error buffer. Call sites pass the companion ErrorHandler to Rust calls. Its
 * lift hands the buffer to FfiConverterTypeHumanQrLoginError, which chooses the variant. No
 * variant holds fields, so callers tell failures apart only by type.
 */
package org.matrix.rustcomponents.sdk

/**
 * Sealed, so a when over these subclasses can be exhaustive without an else branch; adding a
 * variant makes every such when need updating.
 */
sealed class HumanQrLoginException(): Exception() {
            
        class LinkingNotSupported : HumanQrLoginException() {
            /**
             * Each variant overrides message with a constant getter rather than a stored value.
             */
            override val message
                get() = ""
        }
        
        class UnsupportedQrCodeType : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class OAuthMetadataInvalid : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class ConnectionInsecure : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class SlidingSyncNotAvailable : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class OtherDeviceNotSignedIn : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class Expired : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class Cancelled : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class Declined : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class CheckCodeAlreadySent : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class CheckCodeCannotBeSent : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class ContinuationAlreadySent : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class ContinuationCannotBeSent : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class NotFound : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        class Unknown : HumanQrLoginException() {
            override val message
                get() = ""
        }
        
        /**
         * Named companion, so it can be passed as HumanQrLoginException.ErrorHandler wherever a
         * UniffiRustCallStatusErrorHandler is expected.
         */
        companion object ErrorHandler : UniffiRustCallStatusErrorHandler<HumanQrLoginException> {
            override fun lift(error_buf: RustBuffer.ByValue): HumanQrLoginException = FfiConverterTypeHumanQrLoginError.lift(error_buf)
        }
    
}
