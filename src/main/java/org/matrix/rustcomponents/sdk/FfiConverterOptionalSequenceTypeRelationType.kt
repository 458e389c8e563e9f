/*
 * Encodes a nullable list of RelationType values, with a leading byte that says whether the list
 * follows.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeRelationType : FfiConverterRustBuffer<List<RelationType>?> {
    override fun read(buf: ByteBuffer): List<RelationType>? {
        // Every tag except 0 falls through to the sequence converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeRelationType.read(buf)
    }

    /**
     * The extra 1u is the tag byte, counted in both branches to match what write puts.
     */
    override fun allocationSize(value: List<RelationType>?): ULong {
        if (value == null) {
            return 1u
        } else {
            return 1u + FfiConverterSequenceTypeRelationType.allocationSize(value)
        }
    }

    override fun write(value: List<RelationType>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeRelationType.write(value, buf)
        }
    }
}
