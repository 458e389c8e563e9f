/*
 * Moves SessionVerificationEmoji objects across as a 64-bit handle: lift wraps a handle in a new
 * object, lower returns the handle from uniffiCloneHandle, and read and write pass that handle as
 * 8 bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSessionVerificationEmoji: FfiConverter<SessionVerificationEmoji, Long> {
    override fun lift(value: Long): SessionVerificationEmoji {
        return SessionVerificationEmoji(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SessionVerificationEmoji {
        return lift(buf.getLong())
    }

    override fun lower(value: SessionVerificationEmoji): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: SessionVerificationEmoji) = 8UL
    
    override fun write(value: SessionVerificationEmoji, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
