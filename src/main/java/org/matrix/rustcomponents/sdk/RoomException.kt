/*
 * Defines the exceptions raised by room operations, where each case carries only a message string.
 * The companion ErrorHandler builds the matching exception from an error buffer by delegating to
 * FfiConverterTypeRoomError.lift.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carry a string error message, so no special implementation is necessary.
        class TimelineUnavailable(message: String) : RoomException(message)
        
        class InvalidAttachmentMimeType(message: String) : RoomException(message)
        
        class InvalidAttachmentData(message: String) : RoomException(message)
        
        class InvalidThumbnailData(message: String) : RoomException(message)
        
        class InvalidMediaInfo(message: String) : RoomException(message)
        
        class InvalidRepliedToEventId(message: String) : RoomException(message)
        
        class FailedSendingAttachment(message: String) : RoomException(message)
        
    /**
     * As the companion object, ErrorHandler can be passed wherever a
     * UniffiRustCallStatusErrorHandler for RoomException is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RoomException> {
        override fun lift(error_buf: RustBuffer.ByValue): RoomException = FfiConverterTypeRoomError.lift(error_buf)
    }
}
