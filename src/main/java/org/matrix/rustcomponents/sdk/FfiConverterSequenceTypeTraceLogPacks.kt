/*
 * Converts a List of TraceLogPacks to and from a byte buffer, delegating each element to
 * FfiConverterTypeTraceLogPacks; allocationSize must keep matching the bytes write produces.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTraceLogPacks: FfiConverterRustBuffer<List<TraceLogPacks>> {
    // An i32 count comes first, then the elements back to back.
    override fun read(buf: ByteBuffer): List<TraceLogPacks> {
        val len = buf.getInt()
        return List<TraceLogPacks>(len) {
            FfiConverterTypeTraceLogPacks.read(buf)
        }
    }

    /**
     * The count always takes 4 bytes and the element sizes are summed as ULong, so an empty list
     * gives 4.
     */
    override fun allocationSize(value: List<TraceLogPacks>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTraceLogPacks.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TraceLogPacks>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTraceLogPacks.write(it, buf)
        }
    }
}
