/*
 * Lets a nullable UserReceipt travel as a tag byte, plus the FfiConverterTypeUserReceipt bytes
 * when a receipt is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeUserReceipt : FfiConverterRustBuffer<UserReceipt?> {
    override fun read(buf: ByteBuffer): UserReceipt? {
        // Checking the tag before calling the inner reader stops it from trying to parse a receipt
        // that was never written.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUserReceipt.read(buf)
    }

    override fun allocationSize(value: UserReceipt?): ULong {
        // One byte for the tag, plus the receipt's own size when it is not null.
        if (value == null) {
            return 1u
        } else {
            return 1u + FfiConverterTypeUserReceipt.allocationSize(value)
        }
    }

    override fun write(value: UserReceipt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUserReceipt.write(value, buf)
        }
    }
}
