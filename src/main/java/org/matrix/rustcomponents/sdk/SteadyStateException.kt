package org.matrix.rustcomponents.sdk

/**
 * Why waiting for the backup upload to settle failed; each variant carries only a message.
 */
sealed class SteadyStateException(message: String): kotlin.Exception(message) {
    class BackupDisabled(message: String) : SteadyStateException(message)

    class Connection(message: String) : SteadyStateException(message)

    class Lagged(message: String) : SteadyStateException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SteadyStateException> {
        /**
         * Turns the error buffer from a failed Rust call into the matching variant, using the
         * converter for SteadyStateError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): SteadyStateException = FfiConverterTypeSteadyStateError.lift(error_buf)
    }
}
