/*
 * Encodes a nullable RequestConfigOverride as a one-byte presence tag, followed by the bytes from
 * FfiConverterTypeRequestConfigOverride only when a value is present. Read, write and
 * allocationSize share this layout, so a change to one must be made in all three.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRequestConfigOverride : FfiConverterRustBuffer<RequestConfigOverride?> {
    override fun read(buf: ByteBuffer): RequestConfigOverride? {
        // Only a zero tag means null. Any other tag byte counts as present, and the value is read
        // from the bytes right after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRequestConfigOverride.read(buf)
    }

    override fun allocationSize(value: RequestConfigOverride?): ULong {
        if (value == null) {
            return 1u
        } else {
            return 1u + FfiConverterTypeRequestConfigOverride.allocationSize(value)
        }
    }

    override fun write(value: RequestConfigOverride?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRequestConfigOverride.write(value, buf)
        }
    }
}
