/*
 * Serializes a List of TimelineEvent as an i32 count and then the elements in order, each read,
 * sized and written through FfiConverterTypeTimelineEvent.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineEvent: FfiConverterRustBuffer<List<TimelineEvent>> {
    override fun read(buf: ByteBuffer): List<TimelineEvent> {
        val len = buf.getInt()
        return List<TimelineEvent>(len) {
            FfiConverterTypeTimelineEvent.read(buf)
        }
    }

    /**
     * Elements sized 10, 20 and 5 give 4 + 35 = 39; an empty list gives 4.
     */
    override fun allocationSize(value: List<TimelineEvent>): ULong =
        4UL + value.map { FfiConverterTypeTimelineEvent.allocationSize(it) }.sum()

    override fun write(value: List<TimelineEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTimelineEvent.write(it, buf)
        }
    }
}
