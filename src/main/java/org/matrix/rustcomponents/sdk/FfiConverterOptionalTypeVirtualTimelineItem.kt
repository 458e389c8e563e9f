/*
 * Converts an optional VirtualTimelineItem through a presence tag.
 * FfiConverterTypeVirtualTimelineItem handles the item's bytes after the tag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeVirtualTimelineItem: FfiConverterRustBuffer<VirtualTimelineItem?> {
    override fun read(buf: ByteBuffer): VirtualTimelineItem? {
        // Only a zero tag means null. Any other byte means an item follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeVirtualTimelineItem.read(buf)
    }

    /**
     * Example: null gives 1. An item whose inner size is n gives n + 1.
     */
    override fun allocationSize(value: VirtualTimelineItem?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeVirtualTimelineItem.allocationSize(value)

    override fun write(value: VirtualTimelineItem?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeVirtualTimelineItem.write(value, buf)
        }
    }
}
