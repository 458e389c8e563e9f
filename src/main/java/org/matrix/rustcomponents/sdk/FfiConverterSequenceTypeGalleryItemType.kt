/*
 * Reads and writes lists of GalleryItemType as an Int count followed by each element's encoding,
 * with the per-element work passed to FfiConverterTypeGalleryItemType.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGalleryItemType: FfiConverterRustBuffer<List<GalleryItemType>> {
    override fun read(buf: ByteBuffer): List<GalleryItemType> {
        val len = buf.getInt()
        return List<GalleryItemType>(len) {
            FfiConverterTypeGalleryItemType.read(buf)
        }
    }

    override fun allocationSize(value: List<GalleryItemType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGalleryItemType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GalleryItemType>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements to decode, because the
        // elements carry no terminator.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGalleryItemType.write(it, buf)
        }
    }
}
