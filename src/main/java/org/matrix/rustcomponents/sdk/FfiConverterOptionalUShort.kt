/*
 * Encodes a nullable UShort as a tag byte, followed by the FfiConverterUShort payload when a value
 * is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalUShort: FfiConverterRustBuffer<kotlin.UShort?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): kotlin.UShort? {
        // Any nonzero tag leads to reading a UShort. Only 0 returns null, so a present 0 still
        // carries tag 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUShort.read(buf)
    }

    override fun allocationSize(value: kotlin.UShort?): ULong {
        // Null needs only the tag byte. Otherwise the count is 1 plus the inner size.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterUShort.allocationSize(value)
        }
    }

    override fun write(value: kotlin.UShort?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUShort.write(value, buf)
        }
    }
}
