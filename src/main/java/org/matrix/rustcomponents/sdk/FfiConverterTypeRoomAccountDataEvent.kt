/*
 * Converts the RoomAccountDataEvent variants to and from a buffer as a 4-byte tag followed by that
 * variant's single payload. write emits tags 1 to 4 for FullyReadEvent, MarkedUnread, Tag and
 * UnstableMarkedUnread, and read maps the same numbers back, so both tables must change together.
 * allocationSize follows write: 4 bytes for the tag plus the payload size.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomAccountDataEvent : FfiConverterRustBuffer<RoomAccountDataEvent> {
    override fun read(buf: ByteBuffer): RoomAccountDataEvent {
        
        // A tag outside 1 to 4 throws a RuntimeException rather than producing a default, so a
        // mismatched encoder fails immediately.
        return when(buf.getInt()) {
            1 -> RoomAccountDataEvent.FullyReadEvent(
                FfiConverterString.read(buf),
                )
            2 -> RoomAccountDataEvent.MarkedUnread(
                FfiConverterBoolean.read(buf),
                )
            3 -> RoomAccountDataEvent.Tag(
                FfiConverterMapTypeTagNameTypeTagInfo.read(buf),
                )
            4 -> RoomAccountDataEvent.UnstableMarkedUnread(
                FfiConverterBoolean.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Every branch counts the 4-byte tag first; for example, MarkedUnread needs 4 plus the Boolean
     * converter's size.
     */
    override fun allocationSize(value: RoomAccountDataEvent) = when(value) {
        is RoomAccountDataEvent.FullyReadEvent -> (
            4UL
            + FfiConverterString.allocationSize(value.eventId)
        )
        is RoomAccountDataEvent.MarkedUnread -> (
            4UL
            + FfiConverterBoolean.allocationSize(value.unread)
        )
        is RoomAccountDataEvent.Tag -> (
            4UL
            + FfiConverterMapTypeTagNameTypeTagInfo.allocationSize(value.tags)
        )
        is RoomAccountDataEvent.UnstableMarkedUnread -> (
            4UL
            + FfiConverterBoolean.allocationSize(value.unread)
        )
    }

    override fun write(value: RoomAccountDataEvent, buf: ByteBuffer) {
        // Each branch ends in Unit so that all branches share one type once the when is used as an
        // expression.
        when(value) {
            is RoomAccountDataEvent.FullyReadEvent -> {
                buf.putInt(1)
                FfiConverterString.write(value.eventId, buf)
                Unit
            }
            is RoomAccountDataEvent.MarkedUnread -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.unread, buf)
                Unit
            }
            is RoomAccountDataEvent.Tag -> {
                buf.putInt(3)
                FfiConverterMapTypeTagNameTypeTagInfo.write(value.tags, buf)
                Unit
            }
            is RoomAccountDataEvent.UnstableMarkedUnread -> {
                buf.putInt(4)
                FfiConverterBoolean.write(value.unread, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
