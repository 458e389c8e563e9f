/*
 * Encodes and decodes lists of ThreadListItem as a four-byte count plus each item through
 * FfiConverterTypeThreadListItem, with allocationSize matching write's output.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeThreadListItem: FfiConverterRustBuffer<List<ThreadListItem>> {
    override fun read(buf: ByteBuffer): List<ThreadListItem> {
        val len = buf.getInt()
        return List<ThreadListItem>(len) {
            FfiConverterTypeThreadListItem.read(buf)
        }
    }

    override fun allocationSize(value: List<ThreadListItem>): ULong {
        val sizeForLength = 4UL
        // Each item is sized by its own converter rather than by a fixed width, and those sizes
        // are summed as ULong.
        val sizeForItems = value.map { FfiConverterTypeThreadListItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ThreadListItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeThreadListItem.write(it, buf)
        }
    }
}
