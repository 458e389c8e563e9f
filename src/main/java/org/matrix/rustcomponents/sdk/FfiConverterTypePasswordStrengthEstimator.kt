/*
 * Passes a PasswordStrengthEstimator across the boundary as a 64-bit handle rather than by its
 * fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthEstimator: FfiConverter<PasswordStrengthEstimator, Long> {
    override fun lower(value: PasswordStrengthEstimator): Long {
        // Sends the handle from uniffiCloneHandle, not the fields of value.
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): PasswordStrengthEstimator {
        return PasswordStrengthEstimator(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PasswordStrengthEstimator {
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, the width of the Long that write puts and read gets.
     */
    override fun allocationSize(value: PasswordStrengthEstimator) = 8UL

    override fun write(value: PasswordStrengthEstimator, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
