/*
 * Encodes a RequestConfigOverride as two optional unsigned longs, retryLimit then timeout, and
 * decodes them in that same order. allocationSize adds both encoded sizes so the caller can size
 * the buffer before write.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRequestConfigOverride : FfiConverterRustBuffer<RequestConfigOverride> {
    override fun read(buf: ByteBuffer): RequestConfigOverride {
        return RequestConfigOverride(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: RequestConfigOverride) = (
            FfiConverterOptionalULong.allocationSize(value.retryLimit)
                    + FfiConverterOptionalULong.allocationSize(value.timeout)
            )

    override fun write(value: RequestConfigOverride, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.retryLimit, buf)
        FfiConverterOptionalULong.write(value.timeout, buf)
    }
}
