/*
 * Converts HomeserverCapabilities to and from a Long handle. lower passes along the result of
 * uniffiCloneHandle, and lift wraps a received handle in a new object built with UniffiWithHandle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHomeserverCapabilities: FfiConverter<HomeserverCapabilities, Long> {
    override fun lower(value: HomeserverCapabilities): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): HomeserverCapabilities {
        return HomeserverCapabilities(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): HomeserverCapabilities {
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 bytes, the size of the Long handle that write puts and read gets.
     */
    override fun allocationSize(value: HomeserverCapabilities) = 8UL

    override fun write(value: HomeserverCapabilities, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
