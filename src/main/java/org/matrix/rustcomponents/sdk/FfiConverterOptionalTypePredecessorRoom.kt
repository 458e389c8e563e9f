/*
 * Encodes an optional PredecessorRoom as a tag byte followed, when present, by
 * FfiConverterTypePredecessorRoom's encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePredecessorRoom : FfiConverterRustBuffer<PredecessorRoom?> {
    override fun read(buf: ByteBuffer): PredecessorRoom? {
        // Only a 0 tag means null; any other tag goes on to the inner read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePredecessorRoom.read(buf)
    }

    override fun allocationSize(value: PredecessorRoom?): ULong {
        if (value == null) {
            return 1u
        } else {
            // The 1u counts the tag that write puts before the payload.
            return 1u + FfiConverterTypePredecessorRoom.allocationSize(value)
        }
    }

    override fun write(value: PredecessorRoom?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePredecessorRoom.write(value, buf)
        }
    }
}
