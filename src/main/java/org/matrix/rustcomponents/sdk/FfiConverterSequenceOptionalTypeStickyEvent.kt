/*
 * Encodes a list of nullable StickyEvent values. A count comes first, and then each element is
 * passed through FfiConverterOptionalTypeStickyEvent, so each entry carries its own presence tag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceOptionalTypeStickyEvent: FfiConverterRustBuffer<List<StickyEvent?>> {
    override fun read(buf: ByteBuffer): List<StickyEvent?> {
        val len = buf.getInt()
        return List<StickyEvent?>(len) {
            FfiConverterOptionalTypeStickyEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<StickyEvent?>): ULong {
        val sizeForLength = 4UL
        // Each null element still costs its one tag byte. Example: [null, null] needs 4 + 1 + 1 =
        // 6 bytes.
        val sizeForItems = value.map { FfiConverterOptionalTypeStickyEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StickyEvent?>, buf: ByteBuffer) {
        // The count is written as an Int before the elements so that read knows how many to take.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterOptionalTypeStickyEvent.write(it, buf)
        }
    }
}
