/*
 * Moves SendAttachmentJoinHandle across the boundary as a Long handle: lower returns the result of
 * uniffiCloneHandle, lift wraps a given handle in a new object, and read and write pass that
 * handle through the buffer as exactly 8 bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendAttachmentJoinHandle: FfiConverter<SendAttachmentJoinHandle, Long> {
    override fun lower(value: SendAttachmentJoinHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SendAttachmentJoinHandle {
        return SendAttachmentJoinHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SendAttachmentJoinHandle {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SendAttachmentJoinHandle) = 8UL

    override fun write(value: SendAttachmentJoinHandle, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
