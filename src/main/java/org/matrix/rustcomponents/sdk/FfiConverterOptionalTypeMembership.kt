/*
 * Encodes an optional Membership as a presence byte followed, when present, by
 * FfiConverterTypeMembership's encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMembership: FfiConverterRustBuffer<Membership?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): Membership? {
        // A single 0 byte stands for null, and anything else means a Membership follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMembership.read(buf)
    }

    override fun allocationSize(value: Membership?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The 1UL is the tag byte, so the buffer has room for both tag and payload.
            return 1UL + FfiConverterTypeMembership.allocationSize(value)
        }
    }

    override fun write(value: Membership?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMembership.write(value, buf)
        }
    }
}
