/*
 * Moves a SpaceService across the boundary as a raw 64-bit handle. lower gets the handle from
 * uniffiCloneHandle, lift wraps a handle in a new SpaceService, and read and write carry it as a
 * single 8-byte long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSpaceService: FfiConverter<SpaceService, Long> {
    override fun lower(value: SpaceService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SpaceService {
        return SpaceService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SpaceService {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SpaceService) = 8uL

    override fun write(value: SpaceService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
