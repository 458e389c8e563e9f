/*
 * Serializes HttpPusherData as its three fields in a fixed order: url as a string, then an
 * optional push format, then an optional default payload string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHttpPusherData: FfiConverterRustBuffer<HttpPusherData> {
    override fun read(buf: ByteBuffer): HttpPusherData {
        return HttpPusherData(
            url = FfiConverterString.read(buf),
            format = FfiConverterOptionalTypePushFormat.read(buf),
            defaultPayload = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sum of each field's encoded size, so the total varies with the length of url and with
     * whether the optional values are present.
     */
    override fun allocationSize(value: HttpPusherData) = (
        FfiConverterString.allocationSize(value.url)
        + FfiConverterOptionalTypePushFormat.allocationSize(value.format)
        + FfiConverterOptionalString.allocationSize(value.defaultPayload)
    )

    /**
     * This order must match the argument order in read, because fields carry no names in the
     * buffer.
     */
    override fun write(value: HttpPusherData, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalTypePushFormat.write(value.format, buf)
        FfiConverterOptionalString.write(value.defaultPayload, buf)
    }
}
