/*
 * Serializes a map of string keys to IgnoredUser values into a ByteBuffer and back, as a 4-byte
 * entry count followed by each key and then its value. Sizing, writing and reading must agree on
 * this layout, because read consumes exactly the bytes that write produced.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterMapStringTypeIgnoredUser: FfiConverterRustBuffer<Map<kotlin.String, IgnoredUser>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, IgnoredUser> {
        val len = buf.getInt()
        // Entries are read in the order they were written, and a repeated key keeps its last
        // value.
        return buildMap<kotlin.String, IgnoredUser>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeIgnoredUser.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<kotlin.String, IgnoredUser>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) + 
            FfiConverterTypeIgnoredUser.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, IgnoredUser>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The parens on `(k, v)` here ensure we're calling the right method.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeIgnoredUser.write(v, buf)
        }
    }
}
