/*
 * Handles lists of StickyEventRemoval as a four-byte count followed by each removal encoded by
 * FfiConverterTypeStickyEventRemoval. Reading and writing use the same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeStickyEventRemoval: FfiConverterRustBuffer<List<StickyEventRemoval>> {
    override fun read(buf: ByteBuffer): List<StickyEventRemoval> {
        // getInt reads four bytes in the buffer's byte order and advances its position past them.
        val len = buf.getInt()
        return List<StickyEventRemoval>(len) {
            FfiConverterTypeStickyEventRemoval.read(buf)
        }
    }

    override fun allocationSize(value: List<StickyEventRemoval>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStickyEventRemoval.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StickyEventRemoval>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStickyEventRemoval.write(it, buf)
        }
    }
}
