/*
 * Encodes SearchServiceResult, whose only variant here is Message, as tag 1 followed by the room
 * ID string and then the message search result. read, allocationSize and write all keep that same
 * order, so the bytes one writes are the bytes the other reads.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSearchServiceResult : FfiConverterRustBuffer<SearchServiceResult> {
    /**
     * Only tag 1 is accepted, and every other tag throws RuntimeException.
     */
    override fun read(buf: ByteBuffer): SearchServiceResult = when (buf.getInt()) {
      1 -> SearchServiceResult.Message(
        FfiConverterString.read(buf),
            FfiConverterTypeMessageSearchResult.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * The size is 4 bytes for the tag plus the encoded sizes of roomId and of the search result.
     */
    override fun allocationSize(value: SearchServiceResult) = when(value) {
    is SearchServiceResult.Message -> (
            4UL + FfiConverterString.allocationSize(value.`roomId`)
                + FfiConverterTypeMessageSearchResult.allocationSize(value.`result`)
        )
    }

        override fun write(value: SearchServiceResult, buf: ByteBuffer) {
            when(value) {
                is SearchServiceResult.Message -> {
                    buf.putInt(1)
                    FfiConverterString.write(value.`roomId`, buf)
                    FfiConverterTypeMessageSearchResult.write(value.`result`, buf)
                    Unit
                }
            }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
        }


}
