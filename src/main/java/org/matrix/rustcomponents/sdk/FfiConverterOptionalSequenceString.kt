/*
 * Encodes a nullable list of strings as a presence byte followed, when the list is present, by
 * FfiConverterSequenceString's encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceString: FfiConverterRustBuffer<List<kotlin.String>?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): List<kotlin.String>? {
        // Any nonzero tag, not only 1, is taken as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    override fun allocationSize(value: List<kotlin.String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    /**
     * Must write exactly the bytes allocationSize reports, since lowerIntoRustBuffer sizes the
     * buffer from that figure.
     */
    override fun write(value: List<kotlin.String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}
