/*
 * Serializes a list of ConditionalPushRule values. After the count, each rule is encoded by
 * FfiConverterTypeConditionalPushRule, in the order the list holds them.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeConditionalPushRule: FfiConverterRustBuffer<List<ConditionalPushRule>> {
    // An i32 count comes first, then the elements back to back.
    override fun read(buf: ByteBuffer): List<ConditionalPushRule> {
        val len = buf.getInt()
        // The element reads are sequential. A rule that reads the wrong number of bytes would
        // shift every rule after it.
        return List<ConditionalPushRule>(len) {
            FfiConverterTypeConditionalPushRule.read(buf)
        }
    }

    override fun allocationSize(value: List<ConditionalPushRule>): ULong {
        // Example: two rules whose sizes are a and b give 4 + a + b. An empty list gives 4.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeConditionalPushRule.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ConditionalPushRule>, buf: ByteBuffer) {
        // The count must come before the rules because read takes it first to know how many rules
        // follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeConditionalPushRule.write(it, buf)
        }
    }
}
