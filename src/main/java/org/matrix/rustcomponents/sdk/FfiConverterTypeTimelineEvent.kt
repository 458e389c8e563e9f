/*
 * Passes a TimelineEvent across the boundary as a 64-bit handle rather than its contents; read and
 * write move that handle through the buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEvent: FfiConverter<TimelineEvent, Long> {
    override fun lower(value: TimelineEvent): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): TimelineEvent {
        return TimelineEvent(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): TimelineEvent {
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, one Long handle.
     */
    override fun allocationSize(value: TimelineEvent) = 8UL

    override fun write(value: TimelineEvent, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
