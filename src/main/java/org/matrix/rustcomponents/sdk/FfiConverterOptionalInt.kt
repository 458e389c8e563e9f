/*
 * Encodes a nullable Int as a presence byte, followed by the value when it is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalInt: FfiConverterRustBuffer<kotlin.Int?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): kotlin.Int? {
        // Any nonzero tag counts as present, so a 2 is read the same as a 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterInt.read(buf)
    }

    override fun allocationSize(value: kotlin.Int?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, 7 costs 1 + 4 = 5 bytes, while null costs 1.
            return 1UL + FfiConverterInt.allocationSize(value)
        }
    }

    override fun write(value: kotlin.Int?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterInt.write(value, buf)
        }
    }
}
