/*
 * Converts EmbeddedEventDetails by variant tag. Unavailable (1) and Pending (2) carry nothing,
 * Ready (3) carries content, sender, senderProfile and timestamp, and Error (4) carries a message.
 * read, allocationSize and write must stay aligned on both the tags and the field order inside
 * Ready.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEmbeddedEventDetails : FfiConverterRustBuffer<EmbeddedEventDetails> {
    override fun read(buf: ByteBuffer): EmbeddedEventDetails {
        // Only tag 3 reads four nested values, delegating content and profile to their own
        // converters; tags outside 1 to 4 throw.
        return when (buf.getInt()) {
            1 -> EmbeddedEventDetails.Unavailable
            2 -> EmbeddedEventDetails.Pending
            3 -> EmbeddedEventDetails.Ready(
                FfiConverterTypeTimelineItemContent.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeProfileDetails.read(buf),
                FfiConverterULong.read(buf),
            )
            4 -> EmbeddedEventDetails.Error(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * An Error with a 5-char message sizes to 4 + (4 + 15) = 23; Unavailable and Pending size to 4
     * because their tag is all that write puts.
     */
    override fun allocationSize(value: EmbeddedEventDetails) = when (value) {
        is EmbeddedEventDetails.Unavailable -> 4UL
        is EmbeddedEventDetails.Pending -> 4UL
        is EmbeddedEventDetails.Ready -> (
            4UL
            + FfiConverterTypeTimelineItemContent.allocationSize(value.`content`)
            + FfiConverterString.allocationSize(value.`sender`)
            + FfiConverterTypeProfileDetails.allocationSize(value.`senderProfile`)
            + FfiConverterULong.allocationSize(value.`timestamp`)
        )
        is EmbeddedEventDetails.Error -> (
            4UL
            + FfiConverterString.allocationSize(value.`message`)
        )
    }

    override fun write(value: EmbeddedEventDetails, buf: ByteBuffer) {
        when (value) {
            is EmbeddedEventDetails.Unavailable -> {
                buf.putInt(1)
            }
            is EmbeddedEventDetails.Pending -> {
                buf.putInt(2)
            }
            is EmbeddedEventDetails.Ready -> {
                // Ready's fields go out in the same order that read consumes them, with timestamp
                // last.
                buf.putInt(3)
                FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
                FfiConverterString.write(value.`sender`, buf)
                FfiConverterTypeProfileDetails.write(value.`senderProfile`, buf)
                FfiConverterULong.write(value.`timestamp`, buf)
            }
            is EmbeddedEventDetails.Error -> {
                buf.putInt(4)
                FfiConverterString.write(value.`message`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
