/*
 * Defines the errors that parsing can raise through the Rust bridge, one subclass per variant and
 * each holding only a message. The companion converts an error buffer returned by a Rust call into
 * the matching subclass.
 */
package org.matrix.rustcomponents.sdk

/**
 * Sealed, so a when over these variants can be exhaustive without an else branch.
 */
sealed class ParseException(message: String) : Exception(message) {
    // Each variant is a nested class
    // Flat enums carries a string error message, so no special implementation is necessary.
    class EmptyHost(message: String) : ParseException(message)

    class IdnaException(message: String) : ParseException(message)

    class InvalidPort(message: String) : ParseException(message)

    class InvalidIpv4Address(message: String) : ParseException(message)

    class InvalidIpv6Address(message: String) : ParseException(message)

    class InvalidDomainCharacter(message: String) : ParseException(message)

    class RelativeUrlWithoutBase(message: String) : ParseException(message)

    class RelativeUrlWithCannotBeABaseBase(message: String) : ParseException(message)

    class SetHostOnCannotBeABaseUrl(message: String) : ParseException(message)

    class Overflow(message: String) : ParseException(message)

    class Other(message: String) : ParseException(message)

    /**
     * Serves as the error handler for Rust calls that fail with this type. lift leaves decoding
     * the buffer, and so choosing the variant, to FfiConverterTypeParseError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ParseException> {
        override fun lift(error_buf: RustBuffer.ByValue): ParseException = FfiConverterTypeParseError.lift(error_buf)
    }
}
