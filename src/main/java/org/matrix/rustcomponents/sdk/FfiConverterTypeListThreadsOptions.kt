/*
 * Encodes ListThreadsOptions as includeThreads, then an optional from string, then an optional
 * limit, back to back with no prefix of its own. read rebuilds the record by consuming the fields
 * in that same order. allocationSize adds up the three field sizes so a buffer can be sized before
 * write fills it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeListThreadsOptions: FfiConverterRustBuffer<ListThreadsOptions> {
    override fun read(buf: ByteBuffer): ListThreadsOptions {
        return ListThreadsOptions(
            FfiConverterTypeIncludeThreads.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: ListThreadsOptions): ULong {
        return (
            FfiConverterTypeIncludeThreads.allocationSize(value.`includeThreads`)
            + FfiConverterOptionalString.allocationSize(value.`from`)
            + FfiConverterOptionalULong.allocationSize(value.`limit`)
        )
    }

    override fun write(value: ListThreadsOptions, buf: ByteBuffer) {
        FfiConverterTypeIncludeThreads.write(value.`includeThreads`, buf)
        // from and limit may each be absent; they are still handed to their optional converters,
        // never skipped.
        FfiConverterOptionalString.write(value.`from`, buf)
        FfiConverterOptionalULong.write(value.`limit`, buf)
    }
}
