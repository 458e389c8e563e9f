/*
 * Converts a list of SpaceFilter values to and from a byte buffer. The layout is a four-byte
 * element count followed by each element in order, encoded by FfiConverterTypeSpaceFilter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeSpaceFilter: FfiConverterRustBuffer<List<SpaceFilter>> {
    override fun read(buf: ByteBuffer): List<SpaceFilter> {
        // A negative count makes the List constructor throw IllegalArgumentException.
        val len = buf.getInt()
        return List<SpaceFilter>(len) {
            FfiConverterTypeSpaceFilter.read(buf)
        }
    }

    override fun allocationSize(value: List<SpaceFilter>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSpaceFilter.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SpaceFilter>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSpaceFilter.write(it, buf)
        }
    }
}
