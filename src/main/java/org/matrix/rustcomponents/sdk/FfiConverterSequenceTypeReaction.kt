/*
 * Serializes a list of Reaction values. The count comes first, then each reaction from
 * FfiConverterTypeReaction in list order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeReaction: FfiConverterRustBuffer<List<Reaction>> {
    override fun read(buf: ByteBuffer): List<Reaction> {
        val len = buf.getInt()
        return List<Reaction>(len) {
            FfiConverterTypeReaction.read(buf)
        }
    }

    override fun allocationSize(value: List<Reaction>): ULong =
        4UL + value.map { FfiConverterTypeReaction.allocationSize(it) }.sum()

    override fun write(value: List<Reaction>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The reactions are written in list order, which is the order read rebuilds them in.
        value.forEach {
            FfiConverterTypeReaction.write(it, buf)
        }
    }
}
