package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Crosses as one Long handle, not a serialized buffer. Lower hands over the result of
 * uniffiCloneHandle, and lift wraps a received handle in a new object.
 */
public object FfiConverterTypeUnreadNotificationsCount: FfiConverter<UnreadNotificationsCount, Long> {
    override fun lower(value: UnreadNotificationsCount): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): UnreadNotificationsCount {
        return UnreadNotificationsCount(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): UnreadNotificationsCount {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    // Handles are always written as 8 bytes.
    override fun allocationSize(value: UnreadNotificationsCount) = 8UL

    override fun write(value: UnreadNotificationsCount, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
