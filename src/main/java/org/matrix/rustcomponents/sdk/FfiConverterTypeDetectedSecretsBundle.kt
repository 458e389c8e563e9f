/*
 * Converts the DetectedSecretsBundle enum to a 4-byte Int holding its ordinal plus one, and back.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDetectedSecretsBundle: FfiConverterRustBuffer<DetectedSecretsBundle> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 maps to the first constant. A tag of 0, or one above the constant count, gives an
        // out-of-range index, which is rethrown as a RuntimeException.
        DetectedSecretsBundle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DetectedSecretsBundle) = 4UL

    override fun write(value: DetectedSecretsBundle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
