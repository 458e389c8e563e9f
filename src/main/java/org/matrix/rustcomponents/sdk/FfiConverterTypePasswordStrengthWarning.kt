package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthWarning: FfiConverterRustBuffer<PasswordStrengthWarning> {
    override fun read(buf: ByteBuffer) = try {
        // Wire values are 1-based. A 0 or out-of-range int raises RuntimeException instead of
        // picking a constant.
        PasswordStrengthWarning.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PasswordStrengthWarning) = 4UL

    override fun write(value: PasswordStrengthWarning, buf: ByteBuffer) {
        // Adding one keeps this symmetric with read.
        buf.putInt(value.ordinal + 1)
    }
}
