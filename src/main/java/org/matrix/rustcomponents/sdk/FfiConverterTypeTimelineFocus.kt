/*
 * Encodes a TimelineFocus variant as a four-byte tag (1 Live, 2 Event, 3 Thread) followed by that
 * variant's fields, and decodes it the same way. read, allocationSize and write must agree on the
 * tag numbers and on field order, or a buffer written by one side is misread by the other.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineFocus : FfiConverterRustBuffer<TimelineFocus> {
    override fun read(buf: ByteBuffer): TimelineFocus {
        // An unknown tag throws rather than guessing, since the bytes after it could not be
        // parsed.
        return when (buf.getInt()) {
            1 -> TimelineFocus.Live(
                FfiConverterBoolean.read(buf),
            )
            2 -> TimelineFocus.Event(
                FfiConverterString.read(buf),
                FfiConverterUShort.read(buf),
            )
            3 -> TimelineFocus.Thread(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: Event needs 4 tag bytes, plus the eventId string's size, plus 2 for the UShort
     * numContextEvents.
     */
    override fun allocationSize(value: TimelineFocus) = when (value) {
        is TimelineFocus.Live -> (
            4UL
            + FfiConverterBoolean.allocationSize(value.`hideThreadedEvents`)
        )
        is TimelineFocus.Event -> (
            4UL
            + FfiConverterString.allocationSize(value.`eventId`)
            + FfiConverterUShort.allocationSize(value.`numContextEvents`)
        )
        is TimelineFocus.Thread -> (
            4UL
            + FfiConverterString.allocationSize(value.`rootEventId`)
        )
    }

    /**
     * The tags written here must match those that read decodes.
     */
    override fun write(value: TimelineFocus, buf: ByteBuffer) {
        when (value) {
            is TimelineFocus.Live -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.`hideThreadedEvents`, buf)
            }
            is TimelineFocus.Event -> {
                buf.putInt(2)
                FfiConverterString.write(value.`eventId`, buf)
                FfiConverterUShort.write(value.`numContextEvents`, buf)
            }
            is TimelineFocus.Thread -> {
                buf.putInt(3)
                FfiConverterString.write(value.`rootEventId`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
