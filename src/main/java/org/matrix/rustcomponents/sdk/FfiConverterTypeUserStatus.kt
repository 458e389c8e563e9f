/*
 * Converts a UserStatus as two plain strings, emoji then text. Both use one converter and one
 * type, so swapping the calls in one method would not fail but would silently exchange the two
 * values.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUserStatus: FfiConverterRustBuffer<UserStatus> {
    override fun read(buf: ByteBuffer): UserStatus {
        return UserStatus(
            emoji = FfiConverterString.read(buf),
            text = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UserStatus) = (
            FfiConverterString.allocationSize(value.emoji) +
            FfiConverterString.allocationSize(value.text)
    )

    override fun write(value: UserStatus, buf: ByteBuffer) {
        FfiConverterString.write(value.emoji, buf)
        FfiConverterString.write(value.text, buf)
    }
}
