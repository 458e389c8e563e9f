/*
 * Encodes a PasswordStrengthRanking as a 4-byte int holding its ordinal plus one.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthRanking: FfiConverterRustBuffer<PasswordStrengthRanking> {
    override fun read(buf: ByteBuffer) = try {
        // Wire values start at 1, so 1 maps to index 0; a 0, negative or too-large value falls
        // outside values() and is rethrown as a RuntimeException.
        PasswordStrengthRanking.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PasswordStrengthRanking) = 4UL

    override fun write(value: PasswordStrengthRanking, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
