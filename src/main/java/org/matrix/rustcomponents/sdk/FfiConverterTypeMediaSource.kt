/*
 * Passes a MediaSource across as an 8-byte Long handle: lower takes the handle returned by
 * uniffiCloneHandle, and lift wraps a received handle in a new MediaSource.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeMediaSource : FfiConverter<MediaSource, Long> {
    override fun lift(value: Long): MediaSource = MediaSource(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): MediaSource = lift(buf.getLong())

    override fun lower(value: MediaSource): Long = value.uniffiCloneHandle()

    override fun allocationSize(value: MediaSource) = 8UL

    override fun write(
        value: MediaSource,
        buf: ByteBuffer,
    ) {
        buf.putLong(lower(value))
    }
}
