/*
 * Encodes a nullable unsigned byte as a tag byte. FfiConverterUByte writes the value itself only
 * when it is non-null.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalUByte: FfiConverterRustBuffer<kotlin.UByte?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): kotlin.UByte? {
        // A zero tag means null, so a present value of 0 is told apart by its tag of 1, not by its
        // own byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUByte.read(buf)
    }

    override fun allocationSize(value: kotlin.UByte?): ULong {
        // Null costs 1 byte. A value costs 1 plus whatever FfiConverterUByte reports.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterUByte.allocationSize(value)
        }
    }

    override fun write(value: kotlin.UByte?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUByte.write(value, buf)
        }
    }
}
