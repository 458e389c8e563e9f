/*
 * Serializes SentryConfig as three strings in the fixed order dsn, appVersion, appPlatform.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSentryConfig: FfiConverterRustBuffer<SentryConfig> {
    /**
     * The strings are passed to the constructor by position, so this order must match both write
     * and the constructor's parameter order. Swapping two would silently mix up fields.
     */
    override fun read(buf: ByteBuffer): SentryConfig {
        return SentryConfig(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SentryConfig) = (
            FfiConverterString.allocationSize(value.`dsn`) +
            FfiConverterString.allocationSize(value.`appVersion`) +
            FfiConverterString.allocationSize(value.`appPlatform`)
    )

    override fun write(value: SentryConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.`dsn`, buf)
        FfiConverterString.write(value.`appVersion`, buf)
        FfiConverterString.write(value.`appPlatform`, buf)
    }
}
