/*
 * Converts a PasswordStrengthThresholds record to and from a byte buffer as four consecutive
 * doubles in the order weak, fair, strong, veryStrong. read builds the record from those
 * positions, so write and allocationSize must keep the same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthThresholds: FfiConverterRustBuffer<PasswordStrengthThresholds> {
    /**
     * Arguments are positional: the first double becomes weak and the last veryStrong, and nothing
     * in the bytes labels them.
     */
    override fun read(buf: ByteBuffer): PasswordStrengthThresholds {
        return PasswordStrengthThresholds(
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    /**
     * Adds each field's size from FfiConverterDouble instead of using a fixed constant, so it
     * follows that converter.
     */
    override fun allocationSize(value: PasswordStrengthThresholds) = (
            FfiConverterDouble.allocationSize(value.`weak`) +
            FfiConverterDouble.allocationSize(value.`fair`) +
            FfiConverterDouble.allocationSize(value.`strong`) +
            FfiConverterDouble.allocationSize(value.`veryStrong`)
    )

    override fun write(value: PasswordStrengthThresholds, buf: ByteBuffer) {
        FfiConverterDouble.write(value.`weak`, buf)
        FfiConverterDouble.write(value.`fair`, buf)
        FfiConverterDouble.write(value.`strong`, buf)
        FfiConverterDouble.write(value.`veryStrong`, buf)
    }
}
