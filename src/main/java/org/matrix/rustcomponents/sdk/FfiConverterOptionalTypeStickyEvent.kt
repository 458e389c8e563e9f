/*
 * Encodes a nullable StickyEvent as a tag byte plus the FfiConverterTypeStickyEvent payload.
 * FfiConverterSequenceOptionalTypeStickyEvent calls this converter for each list element.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeStickyEvent : FfiConverterRustBuffer<StickyEvent?> {
    override fun read(buf: ByteBuffer): StickyEvent? {
        // A zero tag means null. Any other byte means the sticky event follows directly after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStickyEvent.read(buf)
    }

    override fun allocationSize(value: StickyEvent?): ULong {
        if (value == null) {
            return 1u
        } else {
            return 1u + FfiConverterTypeStickyEvent.allocationSize(value)
        }
    }

    override fun write(value: StickyEvent?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStickyEvent.write(value, buf)
        }
    }
}
