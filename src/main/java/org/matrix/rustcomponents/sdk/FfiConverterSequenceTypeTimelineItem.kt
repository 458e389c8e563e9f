/*
 * Moves a List of TimelineItem across a byte buffer as an i32 count followed by the elements,
 * delegating each element to FfiConverterTypeTimelineItem.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineItem: FfiConverterRustBuffer<List<TimelineItem>> {
    override fun read(buf: ByteBuffer): List<TimelineItem> {
        val len = buf.getInt()
        return List<TimelineItem>(len) {
            FfiConverterTypeTimelineItem.read(buf)
        }
    }

    override fun allocationSize(value: List<TimelineItem>): ULong =
        4UL + value.map { FfiConverterTypeTimelineItem.allocationSize(it) }.sum()

    override fun write(value: List<TimelineItem>, buf: ByteBuffer) {
        // The count goes first so read knows how many elements to consume.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTimelineItem.write(it, buf)
        }
    }
}
