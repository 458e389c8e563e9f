/*
 * Passes SearchService objects across the boundary as Long handles, which take 8 bytes inside
 * buffers.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSearchService: FfiConverter<SearchService, Long> {
    override fun lower(value: SearchService): Long {
        // Lowering hands over the value from uniffiCloneHandle rather than the object itself.
        return value.uniffiCloneHandle()
        
    }

    override fun lift(value: Long): SearchService {
        // lift wraps a received handle in a new SearchService, and read does the same after taking
        // 8 bytes.
        return SearchService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SearchService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SearchService) = 8UL

    override fun write(value: SearchService, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}
