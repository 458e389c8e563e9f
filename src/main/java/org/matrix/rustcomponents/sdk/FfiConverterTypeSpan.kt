package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSpan: FfiConverter<Span, Long> {
    override fun lower(value: Span): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Each call builds a new Span around the given handle.
     */
    override fun lift(value: Long): Span {
        return Span(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Span {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Matches the single 8-byte putLong in write() and getLong in read().
     */
    override fun allocationSize(value: Span) = 8uL

    override fun write(value: Span, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
