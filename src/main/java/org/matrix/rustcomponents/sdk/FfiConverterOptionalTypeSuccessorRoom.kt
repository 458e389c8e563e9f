/*
 * Reads and writes an optional SuccessorRoom. A leading tag byte decides whether the
 * FfiConverterTypeSuccessorRoom payload follows.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSuccessorRoom : FfiConverterRustBuffer<SuccessorRoom?> {
    override fun read(buf: ByteBuffer): SuccessorRoom? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSuccessorRoom.read(buf)
    }

    override fun allocationSize(value: SuccessorRoom?): ULong {
        // A null value is sized as the tag alone. Otherwise the tag is added to the inner
        // converter's count.
        if (value == null) {
            return 1u
        } else {
            return 1u + FfiConverterTypeSuccessorRoom.allocationSize(value)
        }
    }

    override fun write(value: SuccessorRoom?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSuccessorRoom.write(value, buf)
        }
    }
}
