/*
 * Reads and writes an optional FormattedBody as a presence byte followed, when that byte is 1, by
 * the FfiConverterTypeFormattedBody encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeFormattedBody : FfiConverterRustBuffer<FormattedBody?> {
    override fun read(buf: ByteBuffer): FormattedBody? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeFormattedBody.read(buf)
    }

    override fun allocationSize(value: FormattedBody?): ULong {
        if (value == null) {
            return 1u
        } else {
            return 1u + FfiConverterTypeFormattedBody.allocationSize(value)
        }
    }

    override fun write(value: FormattedBody?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes in before the body so that read can decide from the first byte whether
            // to call the inner reader.
            buf.put(1)
            FfiConverterTypeFormattedBody.write(value, buf)
        }
    }
}
