/*
 * Converts a list of PatternedPushRule values to and from buffer bytes: first an Int count, then
 * every rule in list order via FfiConverterTypePatternedPushRule.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePatternedPushRule: FfiConverterRustBuffer<List<PatternedPushRule>> {
    override fun read(buf: ByteBuffer): List<PatternedPushRule> {
        val len = buf.getInt()
        return List<PatternedPushRule>(len) {
            FfiConverterTypePatternedPushRule.read(buf)
        }
    }

    override fun allocationSize(value: List<PatternedPushRule>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePatternedPushRule.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PatternedPushRule>, buf: ByteBuffer) {
        // The count written here must equal the number of rules that follow, or read will fall out
        // of step.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePatternedPushRule.write(it, buf)
        }
    }
}
