/*
 * Handles an optional InviteAvatars by prefixing a 0 or 1 byte for absent or present, and leaves
 * the value itself to FfiConverterTypeInviteAvatars on both read and write.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeInviteAvatars : FfiConverterRustBuffer<InviteAvatars?> {
    override fun read(buf: ByteBuffer): InviteAvatars? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInviteAvatars.read(buf)
    }

    override fun allocationSize(value: InviteAvatars?): ULong {
        if (value == null) {
            // Only the tag byte is needed for null.
            return 1u
        } else {
            return 1u + FfiConverterTypeInviteAvatars.allocationSize(value)
        }
    }

    override fun write(value: InviteAvatars?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeInviteAvatars.write(value, buf)
        }
    }
}
