/*
 * Encodes an optional PushFormat as a presence byte followed, when present, by
 * FfiConverterTypePushFormat's encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePushFormat : FfiConverterRustBuffer<PushFormat?> {
    override fun read(buf: ByteBuffer): PushFormat? {
        // The tag is always consumed, and any nonzero value is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePushFormat.read(buf)
    }

    override fun allocationSize(value: PushFormat?): ULong {
        if (value == null) {
            return 1u
        } else {
            return 1u + FfiConverterTypePushFormat.allocationSize(value)
        }
    }

    override fun write(value: PushFormat?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes first, because read checks it before reading the payload.
            buf.put(1)
            FfiConverterTypePushFormat.write(value, buf)
        }
    }
}
