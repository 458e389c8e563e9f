/*
 * Reads and writes an optional UserStatus. A tag byte selects between null and a payload handled
 * by FfiConverterTypeUserStatus.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeUserStatus: FfiConverterRustBuffer<UserStatus?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): UserStatus? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUserStatus.read(buf)
    }

    override fun allocationSize(value: UserStatus?): ULong {
        // A null status takes only the tag byte. A present one takes 1 plus its inner size.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeUserStatus.allocationSize(value)
        }
    }

    override fun write(value: UserStatus?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag 1 goes out before the status bytes, which is the order read expects.
            buf.put(1)
            FfiConverterTypeUserStatus.write(value, buf)
        }
    }
}
