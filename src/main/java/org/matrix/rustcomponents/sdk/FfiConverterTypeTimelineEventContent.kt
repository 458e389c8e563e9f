package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * A two-variant enum: a 4-byte tag, 1 for MessageLike and 2 for State, then that variant's
 * content. Any other tag throws.
 */
public object FfiConverterTypeTimelineEventContent : FfiConverterRustBuffer<TimelineEventContent>{
    override fun read(buf: ByteBuffer): TimelineEventContent {
        return when(buf.getInt()) {
            1 -> TimelineEventContent.MessageLike(
                FfiConverterTypeMessageLikeEventContent.read(buf),
            )
            2 -> TimelineEventContent.State(
                FfiConverterTypeStateEventContent.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 bytes for the tag plus the content's own size. It must match what write emits
     * for the same variant, or the buffer is sized wrongly.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun allocationSize(value: TimelineEventContent) = when(value) {
        is TimelineEventContent.MessageLike -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeMessageLikeEventContent.allocationSize(value.content)
            )
        }
        is TimelineEventContent.State -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeStateEventContent.allocationSize(value.content)
            )
        }
    }

    /**
     * These tag numbers must match the ones read expects. Changing either side alone breaks
     * decoding.
     */
    override fun write(value: TimelineEventContent, buf: ByteBuffer) {
        when(value) {
            is TimelineEventContent.MessageLike -> {
                buf.putInt(1)
                FfiConverterTypeMessageLikeEventContent.write(value.content, buf)
                Unit
            }
            is TimelineEventContent.State -> {
                buf.putInt(2)
                FfiConverterTypeStateEventContent.write(value.content, buf)
                Unit
            }
        }
    }
}
