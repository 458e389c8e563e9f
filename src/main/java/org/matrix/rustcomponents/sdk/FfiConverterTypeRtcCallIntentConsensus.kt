/*
 * Serializes RtcCallIntentConsensus values to and from a ByteBuffer as a 4-byte tag (1 for Full, 2
 * for Partial, 3 for None) followed by that variant's fields in declaration order. read switches
 * on the tag and hands field decoding to the RtcCallIntent and ULong converters. allocationSize
 * adds up the same pieces, so a caller can size the buffer before write fills it. All three
 * methods must agree on tags and field order, or a round trip misreads the bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRtcCallIntentConsensus : FfiConverterRustBuffer<RtcCallIntentConsensus> {
    /**
     * Any tag other than 1, 2 or 3, such as 0 or 4, throws RuntimeException instead of falling
     * back to a default variant.
     */
    override fun read(buf: ByteBuffer): RtcCallIntentConsensus = when (buf.getInt()) {
      1 -> RtcCallIntentConsensus.Full(
        FfiConverterTypeRtcCallIntent.read(buf),
        )
      2 -> RtcCallIntentConsensus.Partial(
        FfiConverterTypeRtcCallIntent.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
      3 -> RtcCallIntentConsensus.None
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * For example, Partial takes 4 tag bytes plus the intent's size plus two ULong sizes, while
     * None is just the 4-byte tag.
     */
    override fun allocationSize(value: RtcCallIntentConsensus) = when(value) {
    is RtcCallIntentConsensus.Full -> (
            4UL + FfiConverterTypeRtcCallIntent.allocationSize(value.v1)
        )
    is RtcCallIntentConsensus.Partial -> (
            4UL + FfiConverterTypeRtcCallIntent.allocationSize(value.intent)
                + FfiConverterULong.allocationSize(value.agreeingCount)
                + FfiConverterULong.allocationSize(value.totalCount)
        )
    is RtcCallIntentConsensus.None -> 4UL
    }

        override fun write(value: RtcCallIntentConsensus, buf: ByteBuffer) {
            when(value) {
                is RtcCallIntentConsensus.Full -> {
                    buf.putInt(1)
                    FfiConverterTypeRtcCallIntent.write(value.v1, buf)
                    Unit
                }
                is RtcCallIntentConsensus.Partial -> {
                    buf.putInt(2)
                    FfiConverterTypeRtcCallIntent.write(value.intent, buf)
                    FfiConverterULong.write(value.agreeingCount, buf)
                    FfiConverterULong.write(value.totalCount, buf)
                    Unit
                }
                is RtcCallIntentConsensus.None -> {
                    buf.putInt(3)
                    Unit
                }
            }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
        }


}
