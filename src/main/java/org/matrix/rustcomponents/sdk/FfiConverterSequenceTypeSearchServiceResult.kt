/*
 * Moves a List<SearchServiceResult> through a byte buffer: write puts the Int size and then each
 * item, and read reverses that. allocationSize gives the byte total to reserve beforehand.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeSearchServiceResult: FfiConverterRustBuffer<List<SearchServiceResult>> {
    override fun read(buf: ByteBuffer): List<SearchServiceResult> {
        val len = buf.getInt()
        return List<SearchServiceResult>(len) {
            FfiConverterTypeSearchServiceResult.read(buf)
        }
    }

    override fun allocationSize(value: List<SearchServiceResult>): ULong {
        val sizeForLength = 4UL
        // Per-item sizes are widened to ULong before summing so the total stays unsigned.
        val sizeForItems = value.map { FfiConverterTypeSearchServiceResult.allocationSize(it).toULong() }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SearchServiceResult>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSearchServiceResult.write(it, buf)
        }
    }
}
