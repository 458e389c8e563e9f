/*
 * Encodes a map from FfiTimelineEventType keys to Long values as a 4-byte entry count followed by
 * each key and its value, and decodes the same layout.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterMapTypeFfiTimelineEventTypeLong: FfiConverterRustBuffer<Map<FfiTimelineEventType, kotlin.Long>> {
    override fun read(buf: ByteBuffer): Map<FfiTimelineEventType, kotlin.Long> {
        val len = buf.getInt()
        return buildMap<FfiTimelineEventType, kotlin.Long>(len) {
            repeat(len) {
                val k = FfiConverterTypeFfiTimelineEventType.read(buf)
                val v = FfiConverterLong.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<FfiTimelineEventType, kotlin.Long>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterTypeFfiTimelineEventType.allocationSize(k) + 
            FfiConverterLong.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<FfiTimelineEventType, kotlin.Long>, buf: ByteBuffer) {
        // The count is written before any entry so the reader knows how many pairs to take; an
        // empty map writes only these 4 bytes, and the reader's loop then runs zero times.
        buf.putInt(value.size)
        // The parens on `(k, v)` here ensure we're calling the right method.
        value.forEach { (k, v) ->
            FfiConverterTypeFfiTimelineEventType.write(k, buf)
            FfiConverterLong.write(v, buf)
        }
    }
}
