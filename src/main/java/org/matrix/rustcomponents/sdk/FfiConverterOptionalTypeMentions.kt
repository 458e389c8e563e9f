/*
 * Encodes an optional Mentions value as a tag byte, followed by FfiConverterTypeMentions's
 * encoding when it is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMentions: FfiConverterRustBuffer<Mentions?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): Mentions? {
        // The tag is consumed before the null check, so the reader always moves past it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMentions.read(buf)
    }

    override fun allocationSize(value: Mentions?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMentions.allocationSize(value)
        }
    }

    override fun write(value: Mentions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The payload follows the tag, because read inspects the tag first.
            FfiConverterTypeMentions.write(value, buf)
        }
    }
}
