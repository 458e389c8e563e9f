/*
 * Passes InReplyToDetails across the boundary as a Long handle. write stores lower's result, which
 * comes from uniffiCloneHandle, in 8 bytes. read wraps the stored Long in a new object through
 * lift.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeInReplyToDetails: FfiConverter<InReplyToDetails, Long> {
    override fun lower(value: InReplyToDetails): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): InReplyToDetails = InReplyToDetails(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): InReplyToDetails = lift(buf.getLong())

    override fun allocationSize(value: InReplyToDetails) = 8UL

    override fun write(value: InReplyToDetails, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
