/*
 * Encodes FfiTimelineEventType as a 4-byte tag, 1 for MessageLike and 2 for State, followed by the
 * wrapped event type. The encoding of that wrapped type is left to the converters imported from
 * uniffi.ruma_events. read, allocationSize and write branch on the same two variants.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType
import uniffi.ruma_events.FfiConverterTypeStateEventType

public object FfiConverterTypeFfiTimelineEventType : FfiConverterRustBuffer<FfiTimelineEventType> {
    override fun read(buf: ByteBuffer): FfiTimelineEventType {
        // Any other tag throws a RuntimeException, and the wrapped value is never read in that
        // case.
        return when (buf.getInt()) {
            1 -> FfiTimelineEventType.MessageLike(
                FfiConverterTypeMessageLikeEventType.read(buf),
            )
            2 -> FfiTimelineEventType.State(
                FfiConverterTypeStateEventType.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs the 4-byte tag plus the size its imported converter reports for value.
     */
    override fun allocationSize(value: FfiTimelineEventType) = when (value) {
        is FfiTimelineEventType.MessageLike -> (
            4UL
            + FfiConverterTypeMessageLikeEventType.allocationSize(value.`value`)
        )
        is FfiTimelineEventType.State -> (
            4UL
            + FfiConverterTypeStateEventType.allocationSize(value.`value`)
        )
    }

    override fun write(value: FfiTimelineEventType, buf: ByteBuffer) {
        when (value) {
            is FfiTimelineEventType.MessageLike -> {
                buf.putInt(1)
                FfiConverterTypeMessageLikeEventType.write(value.`value`, buf)
            }
            is FfiTimelineEventType.State -> {
                buf.putInt(2)
                FfiConverterTypeStateEventType.write(value.`value`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
