/*
 * Converts SessionVerificationController objects to and from Long handles. lift wraps an incoming
 * handle through the UniffiWithHandle constructor, and lower hands out the value from
 * uniffiCloneHandle. Buffer read and write store that handle as a fixed 8-byte long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSessionVerificationController: FfiConverter<SessionVerificationController, Long> {
    override fun lift(value: Long): SessionVerificationController {
        return SessionVerificationController(UniffiWithHandle, value)
    }

    override fun lower(value: SessionVerificationController): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): SessionVerificationController {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SessionVerificationController) = 8UL

    override fun write(value: SessionVerificationController, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
