/*
 * Sealed set of seven message-only errors that ErrorHandler decodes from Rust error buffers.
 */
package org.matrix.rustcomponents.sdk

sealed class LiveLocationException(message: String): Exception(message) {
        class Network(message: String) : LiveLocationException(message)

        class NotFound(message: String) : LiveLocationException(message)

        class Redacted(message: String) : LiveLocationException(message)

        class Stripped(message: String) : LiveLocationException(message)

        class NotLive(message: String) : LiveLocationException(message)

        class Deserialization(message: String) : LiveLocationException(message)

        class Other(message: String) : LiveLocationException(message)

    /**
     * uniffiCheckCallStatus uses this on an error status. FfiConverterTypeLiveLocationError picks
     * the subclass from the buffer's contents.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<LiveLocationException> {
        override fun lift(error_buf: RustBuffer.ByValue): LiveLocationException = FfiConverterTypeLiveLocationError.lift(error_buf)
    }
}
