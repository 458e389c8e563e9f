/*
 * Reads and writes a list of RelationType values as an Int count followed by each relation type
 * from FfiConverterTypeRelationType, in list order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRelationType: FfiConverterRustBuffer<List<RelationType>> {
    override fun read(buf: ByteBuffer): List<RelationType> {
        val len = buf.getInt()
        // The list is built in index order, and each call consumes one relation type from the
        // buffer.
        return List<RelationType>(len) {
            FfiConverterTypeRelationType.read(buf)
        }
    }

    override fun allocationSize(value: List<RelationType>): ULong {
        // Example: an empty list needs 4 bytes. Two entries sized a and b need 4 + a + b.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRelationType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelationType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRelationType.write(it, buf)
        }
    }
}
