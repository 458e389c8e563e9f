/*
 * Encodes and decodes lists of RtcTransport as a 4-byte Int length prefix, followed by each
 * element written by FfiConverterTypeRtcTransport in list order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRtcTransport: FfiConverterRustBuffer<List<RtcTransport>> {
    override fun read(buf: ByteBuffer): List<RtcTransport> {
        val len = buf.getInt()
        // Each element takes its own bytes from buf, so items come back in the order write put
        // them out; a negative len makes List throw.
        return List<RtcTransport>(len) {
            FfiConverterTypeRtcTransport.read(buf)
        }
    }

    override fun allocationSize(value: List<RtcTransport>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRtcTransport.allocationSize(it).toULong() }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RtcTransport>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRtcTransport.write(it, buf)
        }
    }
}
