/*
 * Every failure reason maps to its own subclass, so callers can branch with when; the companion
 * also acts as the handler that decodes a native error buffer.
 */
package org.matrix.rustcomponents.sdk

/**
 * Why building a Client failed; every variant carries only the native error message.
 */
sealed class ClientBuildException(message: String): kotlin.Exception(message) {
    class Sdk(message: String) : ClientBuildException(message)

    class ServerUnreachable(message: String) : ClientBuildException(message)

    class WellKnownLookupFailed(message: String) : ClientBuildException(message)

    class WellKnownDeserializationError(message: String) : ClientBuildException(message)

    class SlidingSyncVersion(message: String) : ClientBuildException(message)

    class Sqlite(message: String) : ClientBuildException(message)

    class EventCache(message: String) : ClientBuildException(message)

    class Generic(message: String) : ClientBuildException(message)

    /**
     * Because the handler is the companion, ClientBuildException itself can be passed wherever a
     * UniffiRustCallStatusErrorHandler is expected; lift delegates to
     * FfiConverterTypeClientBuildError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientBuildException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientBuildException = FfiConverterTypeClientBuildError.lift(error_buf)
    }
}
