/*
 * Writes a MessageSearchResult as event id, sender, timestamp and body, one after another, and
 * reads them back positionally in the same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageSearchResult: FfiConverterRustBuffer<MessageSearchResult> {
    override fun read(buf: ByteBuffer): MessageSearchResult {
        // The arguments are positional, so the read order must match the constructor's parameter
        // order as well as the order write uses.
        return MessageSearchResult(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Sum of the four field encodings, with no framing added.
     */
    override fun allocationSize(value: MessageSearchResult) = (
            FfiConverterString.allocationSize(value.`eventId`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterULong.allocationSize(value.`timestamp`) +
            FfiConverterString.allocationSize(value.`body`)
    )

    override fun write(value: MessageSearchResult, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        FfiConverterString.write(value.`body`, buf)
    }
}
