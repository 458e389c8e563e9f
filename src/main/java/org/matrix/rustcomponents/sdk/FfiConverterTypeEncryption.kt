/*
 * Converts Encryption objects to and from Long handles, directly or as an 8-byte buffer value;
 * read and write go through lift and lower.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeEncryption: FfiConverter<Encryption, Long> {
    override fun lower(value: Encryption): Long {
        return value.uniffiCloneHandle()
    }
    override fun lift(value: Long): Encryption {
        return Encryption(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * Fixed at 8 bytes, the single Long that write puts.
     */
    override fun allocationSize(value: Encryption) = 8UL

    override fun write(value: Encryption, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
