/*
 * Encodes RtcTransport as a 4-byte tag and decodes it back: tag 1 is LiveKit followed by its
 * service URL, and tag 2 is Custom followed by a transport type and a data string. read,
 * allocationSize and write walk the variants with the same tags and field order. allocationSize
 * returns the byte count that write will produce.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRtcTransport : FfiConverterRustBuffer<RtcTransport> {
    override fun read(buf: ByteBuffer): RtcTransport = when (buf.getInt()) {
      1 -> RtcTransport.LiveKit(
        FfiConverterString.read(buf),
        )
      // Custom's two strings are read in the order write emits them, transportType before data.
      // Both are strings, so swapping the order on one side would not fail but would silently
      // exchange the values.
      2 -> RtcTransport.Custom(
        FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: RtcTransport) = when(value) {
    is RtcTransport.LiveKit -> (
            4UL + FfiConverterString.allocationSize(value.serviceUrl)
        )
    is RtcTransport.Custom -> (
            4UL + FfiConverterString.allocationSize(value.transportType)
                + FfiConverterString.allocationSize(value.data)
        )
    }

        override fun write(value: RtcTransport, buf: ByteBuffer) {
            when(value) {
                is RtcTransport.LiveKit -> {
                    buf.putInt(1)
                    FfiConverterString.write(value.serviceUrl, buf)
                    Unit
                }
                is RtcTransport.Custom -> {
                    buf.putInt(2)
                    FfiConverterString.write(value.transportType, buf)
                    FfiConverterString.write(value.data, buf)
                    Unit
                }
            }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
        }


}
