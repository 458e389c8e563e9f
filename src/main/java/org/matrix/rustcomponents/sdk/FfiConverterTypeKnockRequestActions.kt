/*
 * Passes KnockRequestActions across the boundary as a Long. write stores the value from lower,
 * which calls uniffiCloneHandle. read wraps a stored Long in a new object through lift.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeKnockRequestActions: FfiConverter<KnockRequestActions, Long> {
    override fun lower(value: KnockRequestActions): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): KnockRequestActions = KnockRequestActions(UniffiWithHandle, value)

    // Handles are always written as 8 bytes.
    override fun read(buf: ByteBuffer): KnockRequestActions = lift(buf.getLong())

    override fun allocationSize(value: KnockRequestActions) = 8UL

    override fun write(value: KnockRequestActions, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
