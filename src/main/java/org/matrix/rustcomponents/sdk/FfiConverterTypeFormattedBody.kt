/*
 * Serializes FormattedBody as its message format followed by the body string, in the same order
 * for read, allocationSize and write.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFormattedBody: FfiConverterRustBuffer<FormattedBody> {
    /**
     * The format must be decoded first, since its bytes come before the body string in the buffer.
     */
    override fun read(buf: ByteBuffer): FormattedBody {
        return FormattedBody(
            FfiConverterTypeMessageFormat.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: FormattedBody) = (
            FfiConverterTypeMessageFormat.allocationSize(value.`format`) +
            FfiConverterString.allocationSize(value.`body`)
    )

    override fun write(value: FormattedBody, buf: ByteBuffer) {
        FfiConverterTypeMessageFormat.write(value.`format`, buf)
        FfiConverterString.write(value.`body`, buf)
    }
}
