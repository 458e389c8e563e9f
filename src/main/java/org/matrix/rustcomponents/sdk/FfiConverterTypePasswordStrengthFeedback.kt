/*
 * Converts a PasswordStrengthFeedback record to and from a byte buffer as an optional warning
 * followed by a sequence of suggestions, each handled by its own converter. read, write and
 * allocationSize walk the fields in the same order, and reordering one of them without the others
 * would misalign every later byte.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthFeedback: FfiConverterRustBuffer<PasswordStrengthFeedback> {
    override fun read(buf: ByteBuffer): PasswordStrengthFeedback {
        return PasswordStrengthFeedback(
            FfiConverterOptionalTypePasswordStrengthWarning.read(buf),
            FfiConverterSequenceTypePasswordStrengthSuggestion.read(buf),
        )
    }

    override fun allocationSize(value: PasswordStrengthFeedback) = (
            FfiConverterOptionalTypePasswordStrengthWarning.allocationSize(value.`warning`) +
            FfiConverterSequenceTypePasswordStrengthSuggestion.allocationSize(value.`suggestions`)
    )

    override fun write(value: PasswordStrengthFeedback, buf: ByteBuffer) {
        FfiConverterOptionalTypePasswordStrengthWarning.write(value.`warning`, buf)
        // Suggestions follow the warning to match the order read uses.
        FfiConverterSequenceTypePasswordStrengthSuggestion.write(value.`suggestions`, buf)
    }
}
