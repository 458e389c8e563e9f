/*
 * Converts a UserTagName, which carries only its name string, so its wire form and size are just
 * those of FfiConverterString for that name.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUserTagName: FfiConverterRustBuffer<UserTagName> {
    override fun read(buf: ByteBuffer): UserTagName {
        return UserTagName(
            name = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UserTagName) = (
            FfiConverterString.allocationSize(value.name)
    )

    override fun write(value: UserTagName, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
    }
}
