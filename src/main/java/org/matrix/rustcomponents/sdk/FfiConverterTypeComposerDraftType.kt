package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeComposerDraftType : FfiConverterRustBuffer<ComposerDraftType>{
    override fun read(buf: ByteBuffer): ComposerDraftType {
        
            // Tags start at 1. NewMessage has no payload, so only the tag is consumed. Reply and
            // Edit share the same layout, one string eventId, and only the tag tells them apart.
            return when(buf.getInt()) {
            1 -> ComposerDraftType.NewMessage
            2 -> ComposerDraftType.Reply(
                eventId = FfiConverterString.read(buf),
                )
            3 -> ComposerDraftType.Edit(
                eventId = FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * NewMessage costs 4 bytes. Reply and Edit each cost 4 bytes plus the string size of eventId.
     */
    override fun allocationSize(value: ComposerDraftType) = when(value) {
        is ComposerDraftType.NewMessage -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is ComposerDraftType.Reply -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL + FfiConverterString.allocationSize(value.eventId)
        }
        is ComposerDraftType.Edit -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL + FfiConverterString.allocationSize(value.eventId)
        }
    }

    override fun write(value: ComposerDraftType, buf: ByteBuffer) {
        // Tags must match read. Swapping the values for Reply and Edit would silently turn replies
        // into edits.
        when(value) {
            is ComposerDraftType.NewMessage -> {
                buf.putInt(1)
                Unit
            }
            is ComposerDraftType.Reply -> {
                buf.putInt(2)
                FfiConverterString.write(value.eventId, buf)
                Unit
            }
            is ComposerDraftType.Edit -> {
                buf.putInt(3)
                FfiConverterString.write(value.eventId, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will cause a compile error if not exhaustive */ }
    }
}
