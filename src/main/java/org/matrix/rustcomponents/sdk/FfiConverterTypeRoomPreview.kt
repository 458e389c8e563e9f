/*
 * Carries RoomPreview through the buffer as an 8-byte Long handle. write stores the result of
 * lower, which is the value's uniffiCloneHandle. read passes the Long to lift, which builds a
 * RoomPreview around it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPreview: FfiConverter<RoomPreview, Long> {
    override fun lower(value: RoomPreview): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomPreview {
        return RoomPreview(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomPreview {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RoomPreview) = 8UL

    override fun write(value: RoomPreview, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
