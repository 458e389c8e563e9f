package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineEventFilter

/**
 * Encoded as a 4-byte tag, then the variant payload. 1 is All with no payload, 2 is OnlyMessage
 * with a sequence of message types, and 3 is EventFilter with a nested filter.
 */
public object FfiConverterTypeTimelineFilter : FfiConverterRustBuffer<TimelineFilter>{
    override fun read(buf: ByteBuffer): TimelineFilter {
        return when(buf.getInt()) {
            // All has no fields, so only the tag is consumed and the next value starts right after
            // it.
            1 -> TimelineFilter.All
            2 -> TimelineFilter.OnlyMessage(
                FfiConverterSequenceTypeRoomMessageEventMessageType.read(buf),
            )
            3 -> TimelineFilter.EventFilter(
                FfiConverterTypeTimelineEventFilter.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * All needs just the 4 tag bytes. The other variants add their payload size, and each branch
     * must agree with what write emits.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun allocationSize(value: TimelineFilter) = when(value) {
        is TimelineFilter.All -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is TimelineFilter.OnlyMessage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceTypeRoomMessageEventMessageType.allocationSize(value.types)
            )
        }
        is TimelineFilter.EventFilter -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeTimelineEventFilter.allocationSize(value.filter)
            )
        }
    }

    /**
     * The tag numbers written here must stay equal to the ones read maps back to variants.
     */
    override fun write(value: TimelineFilter, buf: ByteBuffer) {
        when(value) {
            is TimelineFilter.All -> {
                buf.putInt(1)
                Unit
            }
            is TimelineFilter.OnlyMessage -> {
                buf.putInt(2)
                FfiConverterSequenceTypeRoomMessageEventMessageType.write(value.types, buf)
                Unit
            }
            is TimelineFilter.EventFilter -> {
                buf.putInt(3)
                FfiConverterTypeTimelineEventFilter.write(value.filter, buf)
                Unit
            }
        }
    }
}
