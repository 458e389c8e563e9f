/*
 * Encodes the three EventSendState variants as a 4-byte tag followed by the variant's fields: 1 is
 * NotSentYet, 2 is SendingFailed and 3 is Sent. Each field is delegated to its own converter.
 * read, allocationSize and write must agree on tags and field order, or later fields in the buffer
 * would be misread.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventSendState : FfiConverterRustBuffer<EventSendState> {
    override fun read(buf: ByteBuffer): EventSendState {
        // A tag outside 1 to 3 throws a RuntimeException.
        return when (buf.getInt()) {
            1 -> EventSendState.NotSentYet(
                FfiConverterOptionalTypeMediaUploadProgress.read(buf),
            )
            // SendingFailed reads the error before the isRecoverable flag, matching the order in
            // which write emits them.
            2 -> EventSendState.SendingFailed(
                FfiConverterTypeQueueWedgeError.read(buf),
                FfiConverterBoolean.read(buf),
            )
            3 -> EventSendState.Sent(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4-byte tag plus each field's own size. SendingFailed, for instance, adds the
     * error's size and the Boolean's size.
     */
    override fun allocationSize(value: EventSendState) = when (value) {
        is EventSendState.NotSentYet -> (
            4UL
            + FfiConverterOptionalTypeMediaUploadProgress.allocationSize(value.`progress`)
        )
        is EventSendState.SendingFailed -> (
            4UL
            + FfiConverterTypeQueueWedgeError.allocationSize(value.`error`)
            + FfiConverterBoolean.allocationSize(value.`isRecoverable`)
        )
        is EventSendState.Sent -> (
            4UL
            + FfiConverterString.allocationSize(value.`eventId`)
        )
    }

    override fun write(value: EventSendState, buf: ByteBuffer) {
        when (value) {
            is EventSendState.NotSentYet -> {
                buf.putInt(1)
                FfiConverterOptionalTypeMediaUploadProgress.write(value.`progress`, buf)
            }
            is EventSendState.SendingFailed -> {
                buf.putInt(2)
                FfiConverterTypeQueueWedgeError.write(value.`error`, buf)
                FfiConverterBoolean.write(value.`isRecoverable`, buf)
            }
            is EventSendState.Sent -> {
                buf.putInt(3)
                FfiConverterString.write(value.`eventId`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
