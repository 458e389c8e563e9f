/*
 * Carries a nullable SentryConfig across the buffer as a tag byte followed by the
 * FfiConverterTypeSentryConfig encoding, which is present only for non-null values.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSentryConfig: FfiConverterRustBuffer<SentryConfig?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): SentryConfig? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSentryConfig.read(buf)
    }

    override fun allocationSize(value: SentryConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSentryConfig.allocationSize(value)
        }
    }

    override fun write(value: SentryConfig?, buf: ByteBuffer) {
        // Null writes only the zero tag, which matches the single byte that allocationSize counts
        // for it.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSentryConfig.write(value, buf)
        }
    }
}
