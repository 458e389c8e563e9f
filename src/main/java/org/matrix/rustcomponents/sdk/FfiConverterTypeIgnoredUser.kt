package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// IgnoredUser has no fields, so it takes no bytes.
public object FfiConverterTypeIgnoredUser: FfiConverterRustBuffer<IgnoredUser> {
    /**
     * Consumes nothing, and every read returns a fresh empty instance.
     */
    override fun read(buf: ByteBuffer) = IgnoredUser()

    override fun allocationSize(value: IgnoredUser) = 0UL

    /**
     * Writes nothing, matching the zero size.
     */
    override fun write(value: IgnoredUser, buf: ByteBuffer) {}
}
