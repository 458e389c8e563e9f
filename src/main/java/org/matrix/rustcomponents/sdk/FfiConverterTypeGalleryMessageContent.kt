/*
 * Converts GalleryMessageContent as an untagged record: a body string, an optional formatted body,
 * then a sequence of gallery item types. The same field order holds in read, allocationSize and
 * write.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeGalleryMessageContent: FfiConverterRustBuffer<GalleryMessageContent> {
    override fun read(buf: ByteBuffer): GalleryMessageContent {
        return GalleryMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterSequenceTypeGalleryItemType.read(buf),
        )
    }

    /**
     * The size is simply the sum of the three field sizes, because no tag precedes a plain record.
     */
    override fun allocationSize(value: GalleryMessageContent) = (
            FfiConverterString.allocationSize(value.body) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.formatted) +
            FfiConverterSequenceTypeGalleryItemType.allocationSize(value.itemtypes)
    )

    override fun write(value: GalleryMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.body, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.formatted, buf)
        FfiConverterSequenceTypeGalleryItemType.write(value.itemtypes, buf)
    }
}
