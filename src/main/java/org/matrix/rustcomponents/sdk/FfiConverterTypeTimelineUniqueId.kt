/*
 * Serializes a TimelineUniqueId as nothing but its id string, so its size and bytes are those of
 * that string alone.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineUniqueId: FfiConverterRustBuffer<TimelineUniqueId> {
    override fun read(buf: ByteBuffer): TimelineUniqueId {
        return TimelineUniqueId(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: TimelineUniqueId) = (
            FfiConverterString.allocationSize(value.`id`)
    )

    override fun write(value: TimelineUniqueId, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
    }
}
