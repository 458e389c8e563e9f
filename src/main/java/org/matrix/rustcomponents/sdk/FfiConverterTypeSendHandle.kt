/*
 * Maps SendHandle objects to Long handles and back. Buffer reads and writes reuse lift and lower,
 * storing each handle as one 8-byte long.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendHandle: FfiConverter<SendHandle, Long> {
    override fun lift(value: Long): SendHandle {
        return SendHandle(UniffiWithHandle, value)
    }

    override fun lower(value: SendHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): SendHandle {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SendHandle) = 8UL

    override fun write(value: SendHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
