/*
 * Converts ClientBuildException values to and from a buffer. On the read side, each of the eight
 * variants carries a message string, and tags 1 to 8 select them in the order listed.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// A variant tag then the message; only the tag is written back, as for RoomException.
public object FfiConverterTypeClientBuildError : FfiConverterRustBuffer<ClientBuildException> {
    override fun read(buf: ByteBuffer): ClientBuildException {
        // After the tag, every variant reads one length-prefixed string as its message; tag 0 or
        // anything above 8 throws.
        return when (buf.getInt()) {
            1 -> ClientBuildException.Sdk(FfiConverterString.read(buf))
            2 -> ClientBuildException.ServerUnreachable(FfiConverterString.read(buf))
            3 -> ClientBuildException.WellKnownLookupFailed(FfiConverterString.read(buf))
            4 -> ClientBuildException.WellKnownDeserializationError(FfiConverterString.read(buf))
            5 -> ClientBuildException.SlidingSyncVersion(FfiConverterString.read(buf))
            6 -> ClientBuildException.Sqlite(FfiConverterString.read(buf))
            7 -> ClientBuildException.EventCache(FfiConverterString.read(buf))
            8 -> ClientBuildException.Generic(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Four bytes covers the tag alone, which is all write emits; a read consumes more than this.
     */
    override fun allocationSize(value: ClientBuildException): ULong {
        return 4UL
    }

    override fun write(value: ClientBuildException, buf: ByteBuffer) {
        // The when maps each exception subclass to the same number that read accepts, so the two
        // lists must change together.
        buf.putInt(
            when (value) {
                is ClientBuildException.Sdk -> 1
                is ClientBuildException.ServerUnreachable -> 2
                is ClientBuildException.WellKnownLookupFailed -> 3
                is ClientBuildException.WellKnownDeserializationError -> 4
                is ClientBuildException.SlidingSyncVersion -> 5
                is ClientBuildException.Sqlite -> 6
                is ClientBuildException.EventCache -> 7
                is ClientBuildException.Generic -> 8
            }
        )
    }
}
