/*
 * Serializes JoinRule? as one presence byte (0 for none, 1 for some), followed by the
 * FfiConverterTypeJoinRule encoding when a rule is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeJoinRule : FfiConverterRustBuffer<JoinRule?> {
    override fun read(buf: ByteBuffer): JoinRule? {
        // Any nonzero tag, not just 1, makes read parse a JoinRule next.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeJoinRule.read(buf)
    }

    override fun allocationSize(value: JoinRule?): ULong {
        if (value == null) {
            return 1u
        } else {
            // The extra 1 is the tag byte written ahead of the rule.
            return 1u + FfiConverterTypeJoinRule.allocationSize(value)
        }
    }

    override fun write(value: JoinRule?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeJoinRule.write(value, buf)
        }
    }
}
