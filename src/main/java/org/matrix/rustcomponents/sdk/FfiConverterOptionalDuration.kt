/*
 * Carries a nullable java.time.Duration across the buffer as a presence byte: 0 for null, or 1
 * followed by the Duration converter's encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import java.time.Duration

public object FfiConverterOptionalDuration: FfiConverterRustBuffer<Duration?> {
    override fun read(buf: ByteBuffer): Duration? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterDuration.read(buf)
    }

    override fun allocationSize(value: Duration?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterDuration.allocationSize(value)
        }
    }

    override fun write(value: Duration?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag must come before the value, because read checks this byte before deciding
            // whether to decode a Duration.
            buf.put(1)
            FfiConverterDuration.write(value, buf)
        }
    }
}
