/*
 * Carries a RoomMessageEventContentWithoutRelation as a handle. lower and lift convert between the
 * object and a Long, and read and write only move that Long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomMessageEventContentWithoutRelation: FfiConverter<RoomMessageEventContentWithoutRelation, Long> {
    override fun lower(value: RoomMessageEventContentWithoutRelation): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomMessageEventContentWithoutRelation = RoomMessageEventContentWithoutRelation(UniffiWithHandle, value)

    /**
     * The handle takes 8 bytes, matching allocationSize.
     */
    override fun read(buf: ByteBuffer): RoomMessageEventContentWithoutRelation = lift(buf.getLong())

    override fun allocationSize(value: RoomMessageEventContentWithoutRelation) = 8UL

    override fun write(value: RoomMessageEventContentWithoutRelation, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
