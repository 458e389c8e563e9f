/*
 * Encodes an optional PasswordStrengthFeedback, putting a presence byte before
 * FfiConverterTypePasswordStrengthFeedback's own encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePasswordStrengthFeedback: FfiConverterRustBuffer<PasswordStrengthFeedback?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): PasswordStrengthFeedback? {
        // The tag is consumed here whatever its value; only 0 yields null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePasswordStrengthFeedback.read(buf)
    }

    override fun allocationSize(value: PasswordStrengthFeedback?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null takes 1 byte, and a present value takes 1 byte plus its own reported size.
            return 1UL + FfiConverterTypePasswordStrengthFeedback.allocationSize(value)
        }
    }

    override fun write(value: PasswordStrengthFeedback?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePasswordStrengthFeedback.write(value, buf)
        }
    }
}
