/*
 * Carries a List of ToDeviceMessage through a byte buffer; read, allocationSize and write share
 * one layout, and each element's bytes come from FfiConverterTypeToDeviceMessage.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeToDeviceMessage: FfiConverterRustBuffer<List<ToDeviceMessage>> {
    // An i32 count comes first, then the elements back to back.
    override fun read(buf: ByteBuffer): List<ToDeviceMessage> {
        val len = buf.getInt()
        // Elements are read in index order, each advancing the buffer, so a zero count yields an
        // empty list and consumes just 4 bytes.
        return List<ToDeviceMessage>(len) {
            FfiConverterTypeToDeviceMessage.read(buf)
        }
    }

    override fun allocationSize(value: List<ToDeviceMessage>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeToDeviceMessage.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ToDeviceMessage>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeToDeviceMessage.write(it, buf)
        }
    }
}
