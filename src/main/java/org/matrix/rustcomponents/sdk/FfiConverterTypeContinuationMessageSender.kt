/*
 * Maps ContinuationMessageSender objects to and from Long handles; the buffer form is that same
 * Long, read or written through lift and lower.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeContinuationMessageSender: FfiConverter<ContinuationMessageSender, Long> {
    override fun lower(value: ContinuationMessageSender): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): ContinuationMessageSender = ContinuationMessageSender(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): ContinuationMessageSender = lift(buf.getLong())

    /**
     * This matches the single 8-byte putLong in write.
     */
    override fun allocationSize(value: ContinuationMessageSender) = 8UL

    override fun write(value: ContinuationMessageSender, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
