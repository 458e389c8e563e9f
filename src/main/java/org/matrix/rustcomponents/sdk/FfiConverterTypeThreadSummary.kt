/*
 * Converts a ThreadSummary to and from a Long handle: lower takes the handle from
 * uniffiCloneHandle, and lift wraps a handle in a new ThreadSummary.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThreadSummary: FfiConverter<ThreadSummary, Long> {
    override fun lower(value: ThreadSummary): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ThreadSummary {
        return ThreadSummary(UniffiWithHandle, value)
    }

    /**
     * Each read builds a fresh wrapper, so two reads of one handle give distinct objects.
     */
    override fun read(buf: ByteBuffer): ThreadSummary {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: ThreadSummary) = 8UL

    override fun write(value: ThreadSummary, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
