/*
 * Sends an SsoHandler across the boundary as its 64-bit handle. lower uses uniffiCloneHandle, lift
 * builds a new SsoHandler around a handle, and read and write store that handle as one 8-byte
 * long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSsoHandler: FfiConverter<SsoHandler, Long> {
    override fun lower(value: SsoHandler): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SsoHandler {
        return SsoHandler(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SsoHandler {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SsoHandler) = 8uL

    override fun write(value: SsoHandler, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
