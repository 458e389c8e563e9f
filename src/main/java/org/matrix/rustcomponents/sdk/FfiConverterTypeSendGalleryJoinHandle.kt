/*
 * Converts SendGalleryJoinHandle objects to and from a Long handle for crossing the native
 * boundary. In buffers, each handle takes a fixed 8 bytes, and read and write delegate to lift and
 * lower.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendGalleryJoinHandle: FfiConverter<SendGalleryJoinHandle, Long> {
    override fun lift(value: Long): SendGalleryJoinHandle {
        return SendGalleryJoinHandle(UniffiWithHandle, value)
    }

    override fun lower(value: SendGalleryJoinHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): SendGalleryJoinHandle {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SendGalleryJoinHandle) = 8UL

    override fun write(value: SendGalleryJoinHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
