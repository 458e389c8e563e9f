/*
 * Converts a ThreadListService to and from a Long handle; read and write carry that handle through
 * a ByteBuffer as one Long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThreadListService: FfiConverter<ThreadListService, Long> {
    override fun lower(value: ThreadListService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ThreadListService {
        return ThreadListService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ThreadListService {
        return lift(buf.getLong())
    }

    /**
     * Eight bytes matches the single putLong in write.
     */
    override fun allocationSize(value: ThreadListService) = 8UL

    override fun write(value: ThreadListService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
