/*
 * Passes TaskHandle objects across as 64-bit Long handles, which take 8 bytes when written into a
 * buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTaskHandle: FfiConverter<TaskHandle, Long> {
    override fun lower(value: TaskHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): TaskHandle {
        return TaskHandle(UniffiWithHandle, value)
    }

    /**
     * read and write wrap lift and lower, so buffer passing and direct passing use the same handle
     * conversion.
     */
    override fun read(buf: ByteBuffer): TaskHandle {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: TaskHandle) = 8UL

    override fun write(value: TaskHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
