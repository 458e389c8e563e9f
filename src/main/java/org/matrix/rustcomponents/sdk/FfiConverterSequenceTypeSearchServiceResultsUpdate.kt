/*
 * Handles the byte-buffer form of a list of SearchServiceResultsUpdate: a 4-byte Int element
 * count, then the elements back to back, each encoded by
 * FfiConverterTypeSearchServiceResultsUpdate.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeSearchServiceResultsUpdate: FfiConverterRustBuffer<List<SearchServiceResultsUpdate>> {
    override fun read(buf: ByteBuffer): List<SearchServiceResultsUpdate> {
        val len = buf.getInt()
        return List<SearchServiceResultsUpdate>(len) {
            FfiConverterTypeSearchServiceResultsUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<SearchServiceResultsUpdate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSearchServiceResultsUpdate.allocationSize(it).toULong() }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SearchServiceResultsUpdate>, buf: ByteBuffer) {
        // Written first because read uses it to know how many elements follow; an empty list
        // writes only these 4 bytes.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSearchServiceResultsUpdate.write(it, buf)
        }
    }
}
