/*
 * Moves SecretsBundleWithUserId across the boundary as a Long handle: lower returns the result of
 * uniffiCloneHandle, lift wraps a given handle in a new object, and read and write pass that
 * handle through the buffer as exactly 8 bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSecretsBundleWithUserId: FfiConverter<SecretsBundleWithUserId, Long> {
    override fun lower(value: SecretsBundleWithUserId): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SecretsBundleWithUserId {
        return SecretsBundleWithUserId(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SecretsBundleWithUserId {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SecretsBundleWithUserId) = 8UL

    override fun write(value: SecretsBundleWithUserId, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
