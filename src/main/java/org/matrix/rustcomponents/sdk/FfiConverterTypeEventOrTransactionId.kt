/*
 * Encodes EventOrTransactionId as a 4-byte tag, 1 for EventId and 2 for TransactionId, followed by
 * that variant's single string. read, allocationSize and write each branch on the variant in the
 * same way.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventOrTransactionId : FfiConverterRustBuffer<EventOrTransactionId> {
    override fun read(buf: ByteBuffer): EventOrTransactionId {
        // Tags other than 1 or 2 throw a RuntimeException after the tag has been consumed.
        return when (buf.getInt()) {
            1 -> EventOrTransactionId.EventId(
                FfiConverterString.read(buf),
            )
            2 -> EventOrTransactionId.TransactionId(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, an EventId costs 4 bytes of tag plus whatever FfiConverterString reports for
     * the id.
     */
    override fun allocationSize(value: EventOrTransactionId) = when (value) {
        is EventOrTransactionId.EventId -> (
            4UL
            + FfiConverterString.allocationSize(value.`eventId`)
        )
        is EventOrTransactionId.TransactionId -> (
            4UL
            + FfiConverterString.allocationSize(value.`transactionId`)
        )
    }

    override fun write(value: EventOrTransactionId, buf: ByteBuffer) {
        when (value) {
            is EventOrTransactionId.EventId -> {
                buf.putInt(1)
                FfiConverterString.write(value.`eventId`, buf)
            }
            is EventOrTransactionId.TransactionId -> {
                buf.putInt(2)
                FfiConverterString.write(value.`transactionId`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
