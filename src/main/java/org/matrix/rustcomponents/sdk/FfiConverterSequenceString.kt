/*
 * Serializes a list of strings. The count is followed by each string in FfiConverterString's
 * encoding, and the methods must keep the same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<kotlin.String>> {
    // An i32 count comes first, then the elements back to back.
    override fun read(buf: ByteBuffer): List<kotlin.String> {
        val len = buf.getInt()
        // The elements are read in index order. Each call moves the buffer past one string, so the
        // next call starts at the next one.
        return List<kotlin.String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<kotlin.String>): ULong {
        val sizeForLength = 4UL
        // Example: an empty list is 4 bytes. Otherwise the 4 bytes are added to the sum of each
        // string's size.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
