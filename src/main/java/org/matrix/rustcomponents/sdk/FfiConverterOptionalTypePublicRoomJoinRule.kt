/*
 * Encodes an optional PublicRoomJoinRule, with a leading byte of 0 for null or 1 followed by the
 * join rule.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePublicRoomJoinRule : FfiConverterRustBuffer<PublicRoomJoinRule?> {
    override fun read(buf: ByteBuffer): PublicRoomJoinRule? {
        // Any tag except 0 is passed on to FfiConverterTypePublicRoomJoinRule.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePublicRoomJoinRule.read(buf)
    }

    override fun allocationSize(value: PublicRoomJoinRule?): ULong {
        if (value == null) {
            return 1u
        } else {
            // The size is one tag byte plus the inner size, matching what write puts.
            return 1u + FfiConverterTypePublicRoomJoinRule.allocationSize(value)
        }
    }

    override fun write(value: PublicRoomJoinRule?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePublicRoomJoinRule.write(value, buf)
        }
    }
}
