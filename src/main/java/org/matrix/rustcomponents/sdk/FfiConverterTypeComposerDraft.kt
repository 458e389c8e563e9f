/*
 * Serializes ComposerDraft by chaining the converters for its four fields: plain text, optional
 * HTML text, draft type and attachments. All three methods take the fields in one order, since
 * read finds each field by position alone.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeComposerDraft: FfiConverterRustBuffer<ComposerDraft> {
    override fun read(buf: ByteBuffer): ComposerDraft {
        return ComposerDraft(
            plainText = FfiConverterString.read(buf),
            htmlText = FfiConverterOptionalString.read(buf),
            draftType = FfiConverterTypeComposerDraftType.read(buf),
            attachments = FfiConverterSequenceTypeDraftAttachment.read(buf),
        )
    }

    /**
     * Computed per value, since the draft type and attachment sizes vary with their contents.
     */
    override fun allocationSize(value: ComposerDraft): ULong = (
        FfiConverterString.allocationSize(value.plainText)
        + FfiConverterOptionalString.allocationSize(value.htmlText)
        + FfiConverterTypeComposerDraftType.allocationSize(value.draftType)
        + FfiConverterSequenceTypeDraftAttachment.allocationSize(value.attachments)
    )

    override fun write(value: ComposerDraft, buf: ByteBuffer) {
        FfiConverterString.write(value.plainText, buf)
        FfiConverterOptionalString.write(value.htmlText, buf)
        FfiConverterTypeComposerDraftType.write(value.draftType, buf)
        FfiConverterSequenceTypeDraftAttachment.write(value.attachments, buf)
    }
}
