/*
 * Serializes MsgLikeContent as five consecutive encodings: the kind, the reaction list, optional
 * reply details, an optional thread root and an optional thread summary. Each field is handled by
 * its own converter, and read builds the value positionally. The field order in read, write and
 * allocationSize must therefore stay in step.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMsgLikeContent: FfiConverterRustBuffer<MsgLikeContent> {
    override fun read(buf: ByteBuffer): MsgLikeContent {
        return MsgLikeContent(
            FfiConverterTypeMsgLikeKind.read(buf),
            FfiConverterSequenceTypeReaction.read(buf),
            FfiConverterOptionalTypeInReplyToDetails.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeThreadSummary.read(buf),
        )
    }

    /**
     * The total is just the sum of the five field sizes; the record adds no header of its own.
     */
    override fun allocationSize(value: MsgLikeContent) = (
            FfiConverterTypeMsgLikeKind.allocationSize(value.`kind`) +
            FfiConverterSequenceTypeReaction.allocationSize(value.`reactions`) +
            FfiConverterOptionalTypeInReplyToDetails.allocationSize(value.`inReplyTo`) +
            FfiConverterOptionalString.allocationSize(value.`threadRoot`) +
            FfiConverterOptionalTypeThreadSummary.allocationSize(value.`threadSummary`)
    )

    override fun write(value: MsgLikeContent, buf: ByteBuffer) {
        FfiConverterTypeMsgLikeKind.write(value.`kind`, buf)
        FfiConverterSequenceTypeReaction.write(value.`reactions`, buf)
        FfiConverterOptionalTypeInReplyToDetails.write(value.`inReplyTo`, buf)
        FfiConverterOptionalString.write(value.`threadRoot`, buf)
        FfiConverterOptionalTypeThreadSummary.write(value.`threadSummary`, buf)
    }
}
