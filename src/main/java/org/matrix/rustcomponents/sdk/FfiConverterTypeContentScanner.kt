/*
 * Passes ContentScanner across the boundary as a Long handle. lower sends the result of
 * uniffiCloneHandle, lift wraps a received handle in a new ContentScanner, and read and write move
 * that handle as eight bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeContentScanner: FfiConverter<ContentScanner, Long> {
    override fun lower(value: ContentScanner): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ContentScanner {
        return ContentScanner(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ContentScanner {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: ContentScanner) = 8UL

    override fun write(value: ContentScanner, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
