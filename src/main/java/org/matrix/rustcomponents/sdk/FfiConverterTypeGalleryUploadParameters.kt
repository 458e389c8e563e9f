/*
 * Converts GalleryUploadParameters as an untagged record of five optional fields: caption,
 * formatted caption, mentions, in-reply-to and extra content JSON. read, allocationSize and write
 * walk these fields in one fixed order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeGalleryUploadParameters: FfiConverterRustBuffer<GalleryUploadParameters> {
    override fun read(buf: ByteBuffer): GalleryUploadParameters {
        return GalleryUploadParameters(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterOptionalTypeMentions.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the five field sizes. There is no tag, so an empty parameter set
     * costs only what each empty optional encoding needs.
     */
    override fun allocationSize(value: GalleryUploadParameters) = (
            FfiConverterOptionalString.allocationSize(value.caption) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption) +
            FfiConverterOptionalTypeMentions.allocationSize(value.mentions) +
            FfiConverterOptionalString.allocationSize(value.inReplyTo) +
            FfiConverterOptionalString.allocationSize(value.extraContentJson)
    )

    /**
     * Caption, in-reply-to and extra content JSON share one converter type. Their positions,
     * first, fourth and fifth, are the only thing keeping them apart, so the order here must
     * mirror read exactly.
     */
    override fun write(value: GalleryUploadParameters, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.caption, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
        FfiConverterOptionalTypeMentions.write(value.mentions, buf)
        FfiConverterOptionalString.write(value.inReplyTo, buf)
        FfiConverterOptionalString.write(value.extraContentJson, buf)
    }
}
