/*
 * Reads and writes a list of PushCondition values. A leading Int count is followed by each
 * condition in FfiConverterTypePushCondition's format.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypePushCondition: FfiConverterRustBuffer<List<PushCondition>> {
    override fun read(buf: ByteBuffer): List<PushCondition> {
        val len = buf.getInt()
        // The conditions are parsed in index order. Each read moves the buffer past one condition.
        return List<PushCondition>(len) {
            FfiConverterTypePushCondition.read(buf)
        }
    }

    override fun allocationSize(value: List<PushCondition>): ULong {
        val sizeForLength = 4UL
        // The size is 4 bytes for the count plus the size of each element. With no conditions it
        // is just 4.
        val sizeForItems = value.map { FfiConverterTypePushCondition.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PushCondition>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePushCondition.write(it, buf)
        }
    }
}
