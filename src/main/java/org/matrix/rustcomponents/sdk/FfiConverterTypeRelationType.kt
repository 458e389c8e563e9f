/*
 * Converts RelationType to and from a 4-byte integer tag; values() is indexed with the tag minus
 * one, and a tag of 0 or past the last variant throws RuntimeException.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRelationType: FfiConverterRustBuffer<RelationType> {
    // Variants travel as their 1-based position in declaration order.
    override fun read(buf: ByteBuffer) = try {
        RelationType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RelationType) = 4UL

    override fun write(value: RelationType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
