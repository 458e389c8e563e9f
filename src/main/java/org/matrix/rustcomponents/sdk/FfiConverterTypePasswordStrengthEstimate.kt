/*
 * Converts a PasswordStrengthEstimate record to and from a byte buffer by handing each field to
 * its own converter in a fixed order: ranking, guesses, score, normalScore, then the optional
 * feedback. read consumes fields in that order and write emits them in that order, so the two must
 * match field for field. allocationSize adds up the per-field sizes so a buffer can be sized
 * before write runs.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthEstimate: FfiConverterRustBuffer<PasswordStrengthEstimate> {
    override fun read(buf: ByteBuffer): PasswordStrengthEstimate {
        // Constructor arguments are positional, so the first double read becomes score and the
        // second normalScore.
        return PasswordStrengthEstimate(
            FfiConverterTypePasswordStrengthRanking.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterOptionalTypePasswordStrengthFeedback.read(buf),
        )
    }

    override fun allocationSize(value: PasswordStrengthEstimate) = (
            FfiConverterTypePasswordStrengthRanking.allocationSize(value.`ranking`) +
            FfiConverterULong.allocationSize(value.`guesses`) +
            FfiConverterDouble.allocationSize(value.`score`) +
            FfiConverterDouble.allocationSize(value.`normalScore`) +
            FfiConverterOptionalTypePasswordStrengthFeedback.allocationSize(value.`feedback`)
    )

    override fun write(value: PasswordStrengthEstimate, buf: ByteBuffer) {
        FfiConverterTypePasswordStrengthRanking.write(value.`ranking`, buf)
        FfiConverterULong.write(value.`guesses`, buf)
        FfiConverterDouble.write(value.`score`, buf)
        FfiConverterDouble.write(value.`normalScore`, buf)
        // Feedback goes last because read expects it last.
        FfiConverterOptionalTypePasswordStrengthFeedback.write(value.`feedback`, buf)
    }
}
