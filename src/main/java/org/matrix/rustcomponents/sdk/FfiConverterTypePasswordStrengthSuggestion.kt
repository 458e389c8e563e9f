/*
 * Encodes a PasswordStrengthSuggestion as a 4-byte int holding its ordinal plus one.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthSuggestion: FfiConverterRustBuffer<PasswordStrengthSuggestion> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes the write offset; out-of-range ints become a RuntimeException.
        PasswordStrengthSuggestion.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PasswordStrengthSuggestion) = 4UL

    override fun write(value: PasswordStrengthSuggestion, buf: ByteBuffer) {
        // Inverse of read, so ordinal 2 is written as 3.
        buf.putInt(value.ordinal + 1)
    }
}
