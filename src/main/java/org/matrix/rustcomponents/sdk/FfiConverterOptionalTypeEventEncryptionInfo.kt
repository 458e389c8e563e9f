/*
 * Reads and writes EventEncryptionInfo? using a one-byte presence marker before the encryption
 * info's own encoding, so a missing value takes one byte.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeEventEncryptionInfo : FfiConverterRustBuffer<EventEncryptionInfo?> {
    override fun read(buf: ByteBuffer): EventEncryptionInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEventEncryptionInfo.read(buf)
    }

    override fun allocationSize(value: EventEncryptionInfo?): ULong {
        if (value == null) {
            return 1uL
        } else {
            return 1uL + FfiConverterTypeEventEncryptionInfo.allocationSize(value)
        }
    }

    override fun write(value: EventEncryptionInfo?, buf: ByteBuffer){
        if (value == null) {
            buf.put(0)
        } else {
            // Writing 1 first lets read distinguish a present value from null before decoding it
            // with the same inner converter.
            buf.put(1)
            FfiConverterTypeEventEncryptionInfo.write(value, buf)
        }
    }
}
