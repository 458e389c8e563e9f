/*
 * Encodes TimelineItemContent? as a tag byte plus, when non-null, the content's own encoding, so
 * content that may be missing can cross the buffer boundary.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeTimelineItemContent: FfiConverterRustBuffer<TimelineItemContent?> {
    override fun read(buf: ByteBuffer): TimelineItemContent? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimelineItemContent.read(buf)
    }

    override fun allocationSize(value: TimelineItemContent?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTimelineItemContent.allocationSize(value)
        }
    }

    override fun write(value: TimelineItemContent?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must be written before delegating, because read consumes it first to decide
            // whether to parse content.
            buf.put(1)
            FfiConverterTypeTimelineItemContent.write(value, buf)
        }
    }
}
