/*
 * Encodes and decodes a list of PasswordStrengthSuggestion values as a 4-byte count followed by
 * each element in order. Element sizes and bytes come from
 * FfiConverterTypePasswordStrengthSuggestion.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePasswordStrengthSuggestion: FfiConverterRustBuffer<List<PasswordStrengthSuggestion>> {
    override fun read(buf: ByteBuffer): List<PasswordStrengthSuggestion> {
        val len = buf.getInt()
        return List<PasswordStrengthSuggestion>(len) {
            FfiConverterTypePasswordStrengthSuggestion.read(buf)
        }
    }

    override fun allocationSize(value: List<PasswordStrengthSuggestion>): ULong {
        val sizeForLength = 4UL
        // For example, three suggestions of 5 bytes each give 4 + 15 = 19 bytes.
        val sizeForItems = value.map { FfiConverterTypePasswordStrengthSuggestion.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PasswordStrengthSuggestion>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePasswordStrengthSuggestion.write(it, buf)
        }
    }
}
