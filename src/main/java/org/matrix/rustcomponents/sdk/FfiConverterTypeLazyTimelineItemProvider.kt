/*
 * Passes LazyTimelineItemProvider objects across the native boundary as one Long handle. lift
 * wraps a received handle in a new object, lower returns uniffiCloneHandle's result, and read and
 * write carry that Long through the buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLazyTimelineItemProvider: FfiConverter<LazyTimelineItemProvider, Long> {
    override fun lift(value: Long): LazyTimelineItemProvider {
        return LazyTimelineItemProvider(UniffiWithHandle, value)
    }

    override fun lower(value: LazyTimelineItemProvider): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * 8UL matches the single 8-byte Long that write puts.
     */
    override fun allocationSize(value: LazyTimelineItemProvider) = 8UL

    override fun read(buf: ByteBuffer): LazyTimelineItemProvider {
        return lift(buf.getLong())
    }

    override fun write(value: LazyTimelineItemProvider, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
