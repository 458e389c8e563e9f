/*
 * Converts a PassPhrase to and from a byte buffer as four positional fields: key derivation
 * algorithm, salt string, iteration count and bit count.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePassPhrase: FfiConverterRustBuffer<PassPhrase> {
    override fun read(buf: ByteBuffer): PassPhrase {
        return PassPhrase(
            FfiConverterTypeKeyDerivationAlgorithm.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size is the sum of the four field sizes, with no extra header.
     */
    override fun allocationSize(value: PassPhrase): ULong = (
            FfiConverterTypeKeyDerivationAlgorithm.allocationSize(value.algorithm) +
            FfiConverterString.allocationSize(value.salt) +
            FfiConverterULong.allocationSize(value.iterations) +
            FfiConverterULong.allocationSize(value.bits)
    )

    /**
     * Iterations must be written before bits. Both are ULongs, so swapping them would still
     * decode, but with the values exchanged.
     */
    override fun write(value: PassPhrase, buf: ByteBuffer) {
        FfiConverterTypeKeyDerivationAlgorithm.write(value.algorithm, buf)
        FfiConverterString.write(value.salt, buf)
        FfiConverterULong.write(value.iterations, buf)
        FfiConverterULong.write(value.bits, buf)
    }
}
