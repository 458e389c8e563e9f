/*
 * Reads and writes a list of AllowRule values as an Int count followed by each rule encoded by
 * FfiConverterTypeAllowRule.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeAllowRule: FfiConverterRustBuffer<List<AllowRule>> {
    override fun read(buf: ByteBuffer): List<AllowRule> {
        val len = buf.getInt()
        // The rules are read one after another in index order, and each read consumes that rule's
        // bytes.
        return List<AllowRule>(len) {
            FfiConverterTypeAllowRule.read(buf)
        }
    }

    override fun allocationSize(value: List<AllowRule>): ULong {
        val sizeForLength = 4UL
        // Example: with no rules the size is 4. With rules sized a and b it is 4 + a + b.
        val sizeForItems = value.map { FfiConverterTypeAllowRule.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AllowRule>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAllowRule.write(it, buf)
        }
    }
}
