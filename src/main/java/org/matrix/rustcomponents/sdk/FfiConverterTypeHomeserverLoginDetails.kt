/*
 * Converts HomeserverLoginDetails to and from a Long handle. lower passes along the result of
 * uniffiCloneHandle, and lift wraps a received handle in a new object built with UniffiWithHandle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHomeserverLoginDetails: FfiConverter<HomeserverLoginDetails, Long> {
    override fun lower(value: HomeserverLoginDetails): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): HomeserverLoginDetails {
        return HomeserverLoginDetails(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): HomeserverLoginDetails {
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 bytes, the size of the Long handle that write puts and read gets.
     */
    override fun allocationSize(value: HomeserverLoginDetails) = 8UL

    override fun write(value: HomeserverLoginDetails, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
