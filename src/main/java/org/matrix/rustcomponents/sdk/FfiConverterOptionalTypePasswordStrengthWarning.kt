/*
 * Encodes an optional PasswordStrengthWarning as a tag byte, then
 * FfiConverterTypePasswordStrengthWarning's encoding when the value is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePasswordStrengthWarning: FfiConverterRustBuffer<PasswordStrengthWarning?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): PasswordStrengthWarning? {
        // A tag of 0 ends the read at once, and any other tag means a warning follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePasswordStrengthWarning.read(buf)
    }

    override fun allocationSize(value: PasswordStrengthWarning?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePasswordStrengthWarning.allocationSize(value)
        }
    }

    /**
     * Both branches write exactly the byte count that allocationSize reports for the same value.
     */
    override fun write(value: PasswordStrengthWarning?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePasswordStrengthWarning.write(value, buf)
        }
    }
}
