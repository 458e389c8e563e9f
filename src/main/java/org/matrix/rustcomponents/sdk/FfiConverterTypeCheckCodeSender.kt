/*
 * Passes CheckCodeSender objects across the FFI as Long handles: lower takes one from
 * uniffiCloneHandle, and lift wraps a Long in a new CheckCodeSender.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCheckCodeSender: FfiConverter<CheckCodeSender, Long> {
    override fun lower(value: CheckCodeSender): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): CheckCodeSender {
        return CheckCodeSender(UniffiWithHandle, value)
    }

    /**
     * read and write reuse lift and lower around an 8-byte Long.
     */
    override fun read(buf: ByteBuffer): CheckCodeSender {
        return lift(buf.getLong())
    }

    // A handle travels as a single Long.
    override fun allocationSize(value: CheckCodeSender) = 8UL

    override fun write(value: CheckCodeSender, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
