/*
 * Serializes Mentions as a sequence of user ID strings followed by a boolean room flag. All three
 * methods go through the fields in that same order, and the size is the sum of the two fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMentions: FfiConverterRustBuffer<Mentions> {
    override fun read(buf: ByteBuffer): Mentions {
        return Mentions(
            userIds = FfiConverterSequenceString.read(buf),
            room = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: Mentions) = (
            FfiConverterSequenceString.allocationSize(value.userIds)
            + FfiConverterBoolean.allocationSize(value.room)
    )

    override fun write(value: Mentions, buf: ByteBuffer) {
            FfiConverterSequenceString.write(value.userIds, buf)
            FfiConverterBoolean.write(value.room, buf)
    }
}
