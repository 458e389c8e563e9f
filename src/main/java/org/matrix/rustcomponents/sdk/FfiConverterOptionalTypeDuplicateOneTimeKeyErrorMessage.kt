/*
 * Adds null support to DuplicateOneTimeKeyErrorMessage serialization: a single byte, 0 for absent
 * and 1 for present, precedes the message bytes, and the size estimate counts that byte too.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDuplicateOneTimeKeyErrorMessage : FfiConverterRustBuffer<DuplicateOneTimeKeyErrorMessage?> {
    override fun read(buf: ByteBuffer): DuplicateOneTimeKeyErrorMessage? {
        // Only 0 yields null; any other tag byte leads to decoding a message from the following
        // bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDuplicateOneTimeKeyErrorMessage.read(buf)
    }

    override fun allocationSize(value: DuplicateOneTimeKeyErrorMessage?): ULong {
        if (value == null) {
            return 1uL
        } else {
            return 1uL + FfiConverterTypeDuplicateOneTimeKeyErrorMessage.allocationSize(value)
        }
    }

    override fun write(value: DuplicateOneTimeKeyErrorMessage?, buf: ByteBuffer){
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDuplicateOneTimeKeyErrorMessage.write(value, buf)
        }
    }
}
