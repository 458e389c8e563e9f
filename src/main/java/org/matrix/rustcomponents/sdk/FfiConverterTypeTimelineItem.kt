/*
 * Passes a TimelineItem object as a Long handle, either directly or as eight bytes in a buffer,
 * and lowers it through a cloned handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineItem: FfiConverter<TimelineItem, Long> {
    override fun lower(value: TimelineItem): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): TimelineItem = TimelineItem(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): TimelineItem = lift(buf.getLong())

    override fun allocationSize(value: TimelineItem) = 8UL

    override fun write(value: TimelineItem, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
