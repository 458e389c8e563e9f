/*
 * Encodes a VirtualTimelineItem as a four-byte tag (1 DateDivider, 2 ReadMarker, 3 TimelineStart).
 * Only DateDivider is followed by a field, its ts as an eight-byte unsigned long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeVirtualTimelineItem : FfiConverterRustBuffer<VirtualTimelineItem> {
    override fun read(buf: ByteBuffer): VirtualTimelineItem {
        // Tags outside 1 to 3 throw, because the bytes after them could not be interpreted.
        return when (buf.getInt()) {
            1 -> VirtualTimelineItem.DateDivider(
                FfiConverterULong.read(buf),
            )
            2 -> VirtualTimelineItem.ReadMarker
            3 -> VirtualTimelineItem.TimelineStart
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: a DateDivider takes 4 + 8 = 12 bytes, while ReadMarker and TimelineStart take just
     * the 4-byte tag.
     */
    override fun allocationSize(value: VirtualTimelineItem) = when (value) {
        is VirtualTimelineItem.DateDivider -> (
            4UL
            + FfiConverterULong.allocationSize(value.`ts`)
        )
        is VirtualTimelineItem.ReadMarker -> 4UL
        is VirtualTimelineItem.TimelineStart -> 4UL
    }

    override fun write(value: VirtualTimelineItem, buf: ByteBuffer) {
        when (value) {
            is VirtualTimelineItem.DateDivider -> {
                buf.putInt(1)
                FfiConverterULong.write(value.`ts`, buf)
            }
            is VirtualTimelineItem.ReadMarker -> {
                buf.putInt(2)
            }
            is VirtualTimelineItem.TimelineStart -> {
                buf.putInt(3)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
