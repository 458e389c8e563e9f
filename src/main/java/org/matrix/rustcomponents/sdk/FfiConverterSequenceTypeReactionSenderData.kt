/*
 * Encodes a list of ReactionSenderData values. An Int count is followed by each entry encoded by
 * FfiConverterTypeReactionSenderData.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeReactionSenderData: FfiConverterRustBuffer<List<ReactionSenderData>> {
    override fun read(buf: ByteBuffer): List<ReactionSenderData> {
        val len = buf.getInt()
        // Each entry is read in turn from where the previous one ended, so the list keeps the
        // order that write produced.
        return List<ReactionSenderData>(len) {
            FfiConverterTypeReactionSenderData.read(buf)
        }
    }

    override fun allocationSize(value: List<ReactionSenderData>): ULong =
        4UL + value.map { FfiConverterTypeReactionSenderData.allocationSize(it) }.sum()

    override fun write(value: List<ReactionSenderData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeReactionSenderData.write(it, buf)
        }
    }
}
