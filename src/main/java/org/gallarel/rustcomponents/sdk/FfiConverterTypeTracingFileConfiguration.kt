package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Two required strings come first, then an optional suffix, then two optional ULong limits. This
 * order is the wire format.
 */
public object FfiConverterTypeTracingFileConfiguration: FfiConverterRustBuffer<TracingFileConfiguration> {
    override fun read(buf: ByteBuffer): TracingFileConfiguration {
        return TracingFileConfiguration(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * This must match write term for term. A missing term sizes the buffer too small.
     */
    override fun allocationSize_I7RO_PI(value: TracingFileConfiguration): ULong = (
            FfiConverterString.allocationSize_I7RO_PI(value.path) +
            FfiConverterString.allocationSize_I7RO_PI(value.filePrefix) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.fileSuffix) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.maxTotalSizeBytes_6VbMDqA) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.maxAgeSeconds_6VbMDqA)
    )

    /**
     * Both limits share one type, so swapping them here would silently exchange the size and age
     * limits on decode.
     */
    override fun write(value: TracingFileConfiguration, buf: ByteBuffer) {
            FfiConverterString.write(value.path, buf)
            FfiConverterString.write(value.filePrefix, buf)
            FfiConverterOptionalString.write(value.fileSuffix, buf)
            FfiConverterOptionalULong.write(value.maxTotalSizeBytes_6VbMDqA, buf)
            FfiConverterOptionalULong.write(value.maxAgeSeconds_6VbMDqA, buf)
    }
}
