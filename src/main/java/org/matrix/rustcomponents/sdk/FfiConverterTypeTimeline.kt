/*
 * Converts a Timeline to and from a Long handle, carried in a ByteBuffer as one Long, so
 * allocationSize is a fixed eight bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimeline: FfiConverter<Timeline, Long> {
    override fun lower(value: Timeline): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Each lift creates a new Timeline wrapper around the handle.
     */
    override fun lift(value: Long): Timeline {
        return Timeline(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Timeline {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: Timeline) = 8UL

    override fun write(value: Timeline, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
