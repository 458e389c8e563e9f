/*
 * Serializes a list of ThreadListUpdate values. An Int count is followed by each update in
 * FfiConverterTypeThreadListUpdate's format, in list order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeThreadListUpdate: FfiConverterRustBuffer<List<ThreadListUpdate>> {
    // An i32 count comes first, then the elements back to back.
    override fun read(buf: ByteBuffer): List<ThreadListUpdate> {
        val len = buf.getInt()
        // The updates are read one after another in index order. Each read starts where the
        // previous update ended.
        return List<ThreadListUpdate>(len) {
            FfiConverterTypeThreadListUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<ThreadListUpdate>): ULong {
        val sizeForLength = 4UL
        // Example: with no updates the size is 4. Updates sized a and b need 4 + a + b.
        val sizeForItems = value.map { FfiConverterTypeThreadListUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ThreadListUpdate>, buf: ByteBuffer) {
        // The count is written first because read relies on it to know how many updates to parse.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeThreadListUpdate.write(it, buf)
        }
    }
}
