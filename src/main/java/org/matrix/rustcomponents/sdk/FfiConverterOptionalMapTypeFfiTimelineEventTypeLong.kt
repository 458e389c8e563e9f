/*
 * Encodes a nullable map keyed by FfiTimelineEventType as a presence byte followed by
 * FfiConverterMapTypeFfiTimelineEventTypeLong's own encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalMapTypeFfiTimelineEventTypeLong: FfiConverterRustBuffer<Map<FfiTimelineEventType, kotlin.Long>?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): Map<FfiTimelineEventType, kotlin.Long>? {
        // The tag is consumed here, so the map converter starts reading at the map's own first
        // byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapTypeFfiTimelineEventTypeLong.read(buf)
    }

    override fun allocationSize(value: Map<FfiTimelineEventType, kotlin.Long>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapTypeFfiTimelineEventTypeLong.allocationSize(value)
        }
    }

    /**
     * The tag must be written before the payload, because read checks it before delegating.
     */
    override fun write(value: Map<FfiTimelineEventType, kotlin.Long>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapTypeFfiTimelineEventTypeLong.write(value, buf)
        }
    }
}
