/*
 * Encodes a nullable UserCall as a tag byte followed by the FfiConverterTypeUserCall payload. The
 * payload is written only when the value is non-null.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeUserCall: FfiConverterRustBuffer<UserCall?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): UserCall? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUserCall.read(buf)
    }

    override fun allocationSize(value: UserCall?): ULong {
        // The size must equal the bytes write puts: the tag alone for null, or the tag plus the
        // inner size for a value.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeUserCall.allocationSize(value)
        }
    }

    override fun write(value: UserCall?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUserCall.write(value, buf)
        }
    }
}
