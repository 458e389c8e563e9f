/*
 * Passes a SyncServiceBuilder object as a Long handle, either directly or as eight bytes in a
 * buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncServiceBuilder: FfiConverter<SyncServiceBuilder, Long> {
    override fun lower(value: SyncServiceBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SyncServiceBuilder {
        return SyncServiceBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SyncServiceBuilder {
        return lift(buf.getLong())
    }

    // A handle travels as a single Long.
    override fun allocationSize(value: SyncServiceBuilder) = 8UL

    /**
     * Each write goes through lower and so obtains a newly cloned handle rather than reusing the
     * stored one.
     */
    override fun write(value: SyncServiceBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
