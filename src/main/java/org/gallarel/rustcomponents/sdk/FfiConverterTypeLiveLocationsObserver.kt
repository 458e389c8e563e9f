package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeLiveLocationsObserver: FfiConverter<org.gallarel.rustcomponents.sdk.LiveLocationsObserver, Long> {
    /**
     * Passes the result of uniffiCloneHandle across the boundary rather than the object's own
     * handle.
     */
    override fun lower(value: org.gallarel.rustcomponents.sdk.LiveLocationsObserver): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): org.gallarel.rustcomponents.sdk.LiveLocationsObserver {
        return org.gallarel.rustcomponents.sdk.LiveLocationsObserver(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): org.gallarel.rustcomponents.sdk.LiveLocationsObserver {
        return lift(buf.getLong())
    }

    /**
     * A handle is a 64-bit Long, so it always occupies 8 bytes.
     */
    override fun allocationSize(value: org.gallarel.rustcomponents.sdk.LiveLocationsObserver) = 8UL

    override fun write(value: org.gallarel.rustcomponents.sdk.LiveLocationsObserver, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
