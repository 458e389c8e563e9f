/*
 * Reads and writes RoomException values using a 4-byte Int tag from 1 to 7, one per error variant.
 * read maps the tag to a variant and then reads one string from the buffer as that variant's
 * argument, while write emits only the tag for the matching variant.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomError : FfiConverterRustBuffer<RoomException> {
    override fun read(buf: ByteBuffer): RoomException {
        // An unrecognised tag throws RuntimeException instead of returning a value, so callers
        // never get a default error.
        return when (buf.getInt()) {
            1 -> RoomException.InvalidAttachmentData(FfiConverterString.read(buf))
            2 -> RoomException.InvalidAttachmentMimeType(FfiConverterString.read(buf))
            3 -> RoomException.InvalidMediaInfo(FfiConverterString.read(buf))
            4 -> RoomException.TimelineUnavailable(FfiConverterString.read(buf))
            5 -> RoomException.InvalidThumbnailData(FfiConverterString.read(buf))
            6 -> RoomException.InvalidRepliedToEventId(FfiConverterString.read(buf))
            7 -> RoomException.FailedSendingAttachment(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The size is fixed at 4 bytes for every variant, matching write, which puts a single Int and
     * nothing else.
     */
    override fun allocationSize(value: RoomException): ULong {
        return 4UL
    }

    override fun write(value: RoomException, buf: ByteBuffer) {
        // Tag numbers here must match those in read, because read picks the variant from the tag
        // alone.
        when (value) {
            is RoomException.InvalidAttachmentData -> {
                buf.putInt(1)
                Unit
            }
            is RoomException.InvalidAttachmentMimeType -> {
                buf.putInt(2)
                Unit
            }
            is RoomException.InvalidMediaInfo -> {
                buf.putInt(3)
                Unit
            }
            is RoomException.TimelineUnavailable -> {
                buf.putInt(4)
                Unit
            }
            is RoomException.InvalidThumbnailData -> {
                buf.putInt(5)
                Unit
            }
            is RoomException.InvalidRepliedToEventId -> {
                buf.putInt(6)
                Unit
            }
            is RoomException.FailedSendingAttachment -> {
                buf.putInt(7)
                Unit
            }
        }
    }
}
