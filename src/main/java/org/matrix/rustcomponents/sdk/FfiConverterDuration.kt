/*
 * Converts java.time.Duration only through a serialized buffer, as a fixed-size 12-byte record.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import java.time.Duration

// A Duration is written as u64 seconds followed by u32 nanoseconds; negative ones are refused.
public object FfiConverterDuration : FfiConverterRustBuffer<Duration> {
    override fun read(buf: ByteBuffer): Duration {
        val seconds = buf.getLong()
        val nanoseconds = buf.getInt().toLong()
        // Both fields are read before this check, so the buffer has already advanced 12 bytes when
        // it throws.
        if (seconds < 0) {
            throw java.time.DateTimeException("Duration exceeds minimum or maximum value supported by uniffi")
        }
        return Duration.ofSeconds(seconds, nanoseconds)
    }

    override fun allocationSize(value: Duration) = 12UL

    override fun write(value: Duration, buf: ByteBuffer) {
        // Duration.ofMillis(-1) has seconds -1 and nano 999000000, so it is refused here.
        if (value.seconds < 0) {
            throw IllegalArgumentException("Invalid duration, must be non-negative")
        }
        buf.putLong(value.seconds)
        // nano is always between 0 and 999999999, so it fits in the i32.
        buf.putInt(value.nano)
    }
}
