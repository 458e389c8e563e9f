/*
 * Converts a List of TimelineDiff to and from a buffer laid out as an i32 element count followed
 * by each element, with every element handled by FfiConverterTypeTimelineDiff.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineDiff: FfiConverterRustBuffer<List<TimelineDiff>> {
    override fun read(buf: ByteBuffer): List<TimelineDiff> {
        val len = buf.getInt()
        // A negative count makes List throw IllegalArgumentException.
        return List<TimelineDiff>(len) {
            FfiConverterTypeTimelineDiff.read(buf)
        }
    }

    override fun allocationSize(value: List<TimelineDiff>): ULong =
        4UL + value.map { FfiConverterTypeTimelineDiff.allocationSize(it) }.sum()

    override fun write(value: List<TimelineDiff>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTimelineDiff.write(it, buf)
        }
    }
}
