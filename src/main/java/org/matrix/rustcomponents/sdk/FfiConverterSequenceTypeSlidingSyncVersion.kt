/*
 * Serializes lists of SlidingSyncVersion as a 4-byte Int length followed by each entry's bytes
 * from FfiConverterTypeSlidingSyncVersion, and deserializes them back in the same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeSlidingSyncVersion: FfiConverterRustBuffer<List<SlidingSyncVersion>> {
    override fun read(buf: ByteBuffer): List<SlidingSyncVersion> {
        val len = buf.getInt()
        return List<SlidingSyncVersion>(len) {
            FfiConverterTypeSlidingSyncVersion.read(buf)
        }
    }

    override fun allocationSize(value: List<SlidingSyncVersion>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSlidingSyncVersion.allocationSize(it).toULong() }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SlidingSyncVersion>, buf: ByteBuffer) {
        // read expects exactly this layout, the count and then the elements, starting at the same
        // buffer position.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSlidingSyncVersion.write(it, buf)
        }
    }
}
