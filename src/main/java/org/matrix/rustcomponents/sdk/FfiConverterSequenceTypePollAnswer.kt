/*
 * Encodes a list of PollAnswer values as an Int count plus each answer from
 * FfiConverterTypePollAnswer, kept in list order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePollAnswer: FfiConverterRustBuffer<List<PollAnswer>> {
    override fun read(buf: ByteBuffer): List<PollAnswer> {
        val len = buf.getInt()
        return List<PollAnswer>(len) {
            FfiConverterTypePollAnswer.read(buf)
        }
    }

    /**
     * The count takes 4 bytes, so an empty list needs 4 bytes and answers sized a and b need 4 + a
     * + b.
     */
    override fun allocationSize(value: List<PollAnswer>): ULong =
        4UL + value.map { FfiConverterTypePollAnswer.allocationSize(it) }.sum()

    override fun write(value: List<PollAnswer>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePollAnswer.write(it, buf)
        }
    }
}
