/*
 * Converts lists of StickyEvent to and from a buffer as a four-byte count followed by each event,
 * in order, via FfiConverterTypeStickyEvent.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeStickyEvent: FfiConverterRustBuffer<List<StickyEvent>> {
    override fun read(buf: ByteBuffer): List<StickyEvent> {
        val len = buf.getInt()
        return List<StickyEvent>(len) {
            FfiConverterTypeStickyEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<StickyEvent>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStickyEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StickyEvent>, buf: ByteBuffer) {
        // These four count bytes are the ones allocationSize reserves, so a buffer sized from
        // allocationSize fits what write emits.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStickyEvent.write(it, buf)
        }
    }
}
