package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Crosses as a Long handle. Lower passes the uniffiCloneHandle result, and lift wraps a received
 * handle in a new UserIdentity.
 */
public object FfiConverterTypeUserIdentity: FfiConverter<UserIdentity, Long> {
    override fun lower(value: UserIdentity): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): UserIdentity {
        return UserIdentity(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): UserIdentity {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    // Handles are always written as 8 bytes.
    override fun allocationSize(value: UserIdentity) = 8UL

    override fun write(value: UserIdentity, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
