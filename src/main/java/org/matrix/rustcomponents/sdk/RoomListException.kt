package org.matrix.rustcomponents.sdk

// Errors of the room list calls; each variant carries only its message.
sealed class RoomListException(message: String): kotlin.Exception(message) {
    class SlidingSync(message: String) : RoomListException(message)

    class RoomNotFound(message: String) : RoomListException(message)

    class InvalidRoomId(message: String) : RoomListException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RoomListException> {
        /**
         * uniffiRustCallWithError uses this to turn the error buffer of a failed call into a
         * RoomListException.
         */
        override fun lift(error_buf: RustBuffer.ByValue): RoomListException = FfiConverterTypeRoomListError.lift(error_buf)
    }
}
