/*
 * Serializes a RequestConfig as four optional unsigned 64-bit fields placed back to back with no
 * tag or length prefix: retryLimit, timeout, maxConcurrentRequests, maxRetryTime.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRequestConfig: FfiConverterRustBuffer<RequestConfig> {
    override fun read(buf: ByteBuffer): RequestConfig {
        // Arguments are evaluated left to right, so the four reads consume the buffer in the order
        // write emits the fields. Swapping two lines would silently give one field's value to
        // another, because all four use the same converter.
        return RequestConfig(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: RequestConfig) = (
            FfiConverterOptionalULong.allocationSize(value.`retryLimit`) +
            FfiConverterOptionalULong.allocationSize(value.`timeout`) +
            FfiConverterOptionalULong.allocationSize(value.`maxConcurrentRequests`) +
            FfiConverterOptionalULong.allocationSize(value.`maxRetryTime`)
    )

    override fun write(value: RequestConfig, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.`retryLimit`, buf)
        FfiConverterOptionalULong.write(value.`timeout`, buf)
        FfiConverterOptionalULong.write(value.`maxConcurrentRequests`, buf)
        FfiConverterOptionalULong.write(value.`maxRetryTime`, buf)
    }
}
