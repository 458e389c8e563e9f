/*
 * Moves an optional LastLocation across the buffer as a tag byte, 0 for absent and 1 for present,
 * with FfiConverterTypeLastLocation handling the value's bytes after the tag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeLastLocation : FfiConverterRustBuffer<LastLocation?> {
    override fun read(buf: ByteBuffer): LastLocation? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLastLocation.read(buf)
    }

    override fun allocationSize(value: LastLocation?): ULong {
        if (value == null) {
            return 1u
        } else {
            return 1u + FfiConverterTypeLastLocation.allocationSize(value)
        }
    }

    override fun write(value: LastLocation?, buf: ByteBuffer) {
        if (value == null) {
            // Writing 0 alone keeps the output at the single byte that allocationSize reports for
            // null.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLastLocation.write(value, buf)
        }
    }
}
