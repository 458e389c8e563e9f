/*
 * Passes a SyncService object as a Long handle, either directly or as eight bytes in a buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncService: FfiConverter<SyncService, Long> {
    /**
     * Lowers to value.uniffiCloneHandle() rather than the stored handle, so every lower or write
     * asks for a new clone.
     */
    override fun lower(value: SyncService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SyncService {
        return SyncService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SyncService {
        return lift(buf.getLong())
    }

    // A handle travels as a single Long.
    override fun allocationSize(value: SyncService) = 8UL

    override fun write(value: SyncService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
