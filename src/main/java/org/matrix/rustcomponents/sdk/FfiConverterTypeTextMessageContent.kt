/*
 * Serializes a TextMessageContent as its body string followed by an optional FormattedBody,
 * handing each field to its own converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeTextMessageContent: FfiConverterRustBuffer<TextMessageContent> {
    override fun read(buf: ByteBuffer): TextMessageContent {
        return TextMessageContent(
            body = FfiConverterString.read(buf),
            formatted = FfiConverterOptionalTypeFormattedBody.read(buf),
        )
    }

    /**
     * The total is the sum of both field sizes, which matches exactly what write puts into the
     * buffer.
     */
    override fun allocationSize(value: TextMessageContent) = (
            FfiConverterString.allocationSize(value.body)
                    + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formatted)
            )

    override fun write(value: TextMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.body, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.formatted, buf)
    }
}
