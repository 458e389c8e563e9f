/*
 * Encodes and decodes lists of EditRevisionRecord as an Int count followed by the elements, each
 * passed to FfiConverterTypeEditRevisionRecord. The write method must emit the fields in the same
 * order that read consumes them.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeEditRevisionRecord: FfiConverterRustBuffer<List<EditRevisionRecord>> {
    override fun read(buf: ByteBuffer): List<EditRevisionRecord> {
        val len = buf.getInt()
        return List<EditRevisionRecord>(len) {
            FfiConverterTypeEditRevisionRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<EditRevisionRecord>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEditRevisionRecord.allocationSize(it) }.sum()
        // For example, two records sized 10 and 6 bytes give 4 + 16 = 20 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EditRevisionRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeEditRevisionRecord.write(it, buf)
        }
    }
}
