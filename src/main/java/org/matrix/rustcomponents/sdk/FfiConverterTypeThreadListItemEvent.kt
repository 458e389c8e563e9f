/*
 * Serializes a ThreadListItemEvent field by field: the event id and sender as strings, the
 * timestamp as an unsigned Long, the sender's profile, an ownership flag and optional timeline
 * content. read, allocationSize and write visit the six fields in the same sequence, so that
 * shared order defines the byte layout.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeThreadListItemEvent: FfiConverterRustBuffer<ThreadListItemEvent> {
    override fun read(buf: ByteBuffer): ThreadListItemEvent {
        return ThreadListItemEvent(
            eventId = FfiConverterString.read(buf),
            timestamp = FfiConverterULong.read(buf),
            sender = FfiConverterString.read(buf),
            senderProfile = FfiConverterTypeProfileDetails.read(buf),
            isOwn = FfiConverterBoolean.read(buf),
            content = FfiConverterOptionalTypeTimelineItemContent.read(buf),
        )
    }

    /**
     * The total adds up each field converter's size for this value, so variable-length strings and
     * content are counted.
     */
    override fun allocationSize(value: ThreadListItemEvent) = (
            FfiConverterString.allocationSize(value.eventId)
                    + FfiConverterULong.allocationSize(value.timestamp)
                    + FfiConverterString.allocationSize(value.sender)
                    + FfiConverterTypeProfileDetails.allocationSize(value.senderProfile)
                    + FfiConverterBoolean.allocationSize(value.isOwn)
                    + FfiConverterOptionalTypeTimelineItemContent.allocationSize(value.content)
            )

    override fun write(value: ThreadListItemEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.eventId, buf)
        FfiConverterULong.write(value.timestamp, buf)
        FfiConverterString.write(value.sender, buf)
        FfiConverterTypeProfileDetails.write(value.senderProfile, buf)
        FfiConverterBoolean.write(value.isOwn, buf)
        FfiConverterOptionalTypeTimelineItemContent.write(value.content, buf)
    }
}
