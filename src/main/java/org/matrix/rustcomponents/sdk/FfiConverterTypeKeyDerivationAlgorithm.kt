/*
 * Reads and writes KeyDerivationAlgorithm as a single 4-byte integer, mapped through the enum's
 * values() array.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// Wire values are ordinal plus one.
public object FfiConverterTypeKeyDerivationAlgorithm: FfiConverterRustBuffer<KeyDerivationAlgorithm> {
    override fun read(buf: ByteBuffer) = try {
        // For example, tag 1 picks values()[0]. Tag 0, or one past the last constant, fails the
        // lookup and is rethrown as a RuntimeException.
        KeyDerivationAlgorithm.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: KeyDerivationAlgorithm) = 4UL

    override fun write(value: KeyDerivationAlgorithm, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
