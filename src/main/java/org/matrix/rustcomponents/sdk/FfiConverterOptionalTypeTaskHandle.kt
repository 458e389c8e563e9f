/*
 * Passes a nullable TaskHandle through the buffer as a tag byte. FfiConverterTypeTaskHandle
 * encodes the handle itself only when one is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeTaskHandle: FfiConverterRustBuffer<TaskHandle?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): TaskHandle? {
        // Only a zero byte yields null. Any other tag value leads to reading a handle.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTaskHandle.read(buf)
    }

    override fun allocationSize(value: TaskHandle?): ULong {
        // Example: null gives 1. A handle whose inner size is n gives n + 1.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTaskHandle.allocationSize(value)
        }
    }

    override fun write(value: TaskHandle?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTaskHandle.write(value, buf)
        }
    }
}
