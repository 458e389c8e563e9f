/*
 * Reads and writes a map of TagName to TagInfo in a ByteBuffer as a 4-byte count followed by key
 * and value pairs, each part handled by its own converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterMapTypeTagNameTypeTagInfo: FfiConverterRustBuffer<Map<TagName, TagInfo>> {
    override fun read(buf: ByteBuffer): Map<TagName, TagInfo> {
        // The count is read first and also serves as the initial capacity of the map being built;
        // the loop then reads that many key and value pairs.
        val len = buf.getInt()
        return buildMap<TagName, TagInfo>(len) {
            repeat(len) {
                val k = FfiConverterTypeTagName.read(buf)
                val v = FfiConverterTypeTagInfo.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<TagName, TagInfo>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterTypeTagName.allocationSize(k) + 
            FfiConverterTypeTagInfo.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<TagName, TagInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The parens on `(k, v)` here ensure we're calling the right method.
        value.forEach { (k, v) ->
            FfiConverterTypeTagName.write(k, buf)
            FfiConverterTypeTagInfo.write(v, buf)
        }
    }
}
