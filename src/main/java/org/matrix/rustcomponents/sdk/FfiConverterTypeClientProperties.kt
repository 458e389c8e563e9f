/*
 * Serializes ClientProperties into a byte buffer and back by passing each field to its own
 * converter; read, write and allocationSize must all keep the order clientId, languageTag, theme,
 * or later reads misalign.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClientProperties: FfiConverterRustBuffer<ClientProperties> {
    override fun read(buf: ByteBuffer): ClientProperties {
        return ClientProperties(
            clientId = FfiConverterString.read(buf),
            languageTag = FfiConverterOptionalString.read(buf),
            theme = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * With no variant tag, the size is just the three field sizes added together.
     */
    override fun allocationSize(value: ClientProperties): ULong = (
        FfiConverterString.allocationSize(value.clientId)
        + FfiConverterOptionalString.allocationSize(value.languageTag)
        + FfiConverterOptionalString.allocationSize(value.theme)
    )

    override fun write(value: ClientProperties, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterOptionalString.write(value.languageTag, buf)
        FfiConverterOptionalString.write(value.theme, buf)
    }
}
