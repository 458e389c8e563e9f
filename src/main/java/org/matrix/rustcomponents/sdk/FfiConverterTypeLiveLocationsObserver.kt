/*
 * Passes a LiveLocationsObserver across the boundary as a single Long handle. lower gets the
 * handle from uniffiCloneHandle, and lift wraps a Long in a new observer. write and read store
 * that Long as 8 bytes, matching allocationSize.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeLiveLocationsObserver: FfiConverter<org.matrix.rustcomponents.sdk.LiveLocationsObserver, Long> {
    override fun lower(value: org.matrix.rustcomponents.sdk.LiveLocationsObserver): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): org.matrix.rustcomponents.sdk.LiveLocationsObserver {
        return org.matrix.rustcomponents.sdk.LiveLocationsObserver(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): org.matrix.rustcomponents.sdk.LiveLocationsObserver {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: org.matrix.rustcomponents.sdk.LiveLocationsObserver) = 8UL

    override fun write(value: org.matrix.rustcomponents.sdk.LiveLocationsObserver, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
