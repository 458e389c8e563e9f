/*
 * Reads and writes a TracingFileConfiguration field by field: path and file prefix as required
 * strings, then an optional suffix, an optional maximum total size in bytes and an optional
 * maximum age in seconds. read, allocationSize and write walk these five fields in the same order.
 * Swapping two neighbouring fields of the same type, such as path and filePrefix, would not fail
 * but would silently exchange their values.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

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

    override fun allocationSize(value: TracingFileConfiguration): ULong = (
            FfiConverterString.allocationSize(value.path) +
            FfiConverterString.allocationSize(value.filePrefix) +
            FfiConverterOptionalString.allocationSize(value.fileSuffix) +
            FfiConverterOptionalULong.allocationSize(value.maxTotalSizeBytes) +
            FfiConverterOptionalULong.allocationSize(value.maxAgeSeconds)
    )

    override fun write(value: TracingFileConfiguration, buf: ByteBuffer) {
            FfiConverterString.write(value.path, buf)
            FfiConverterString.write(value.filePrefix, buf)
            FfiConverterOptionalString.write(value.fileSuffix, buf)
            FfiConverterOptionalULong.write(value.maxTotalSizeBytes, buf)
            FfiConverterOptionalULong.write(value.maxAgeSeconds, buf)
    }
}
