/*
 * Converts ClientBuilder objects to Long handles and back: lower calls uniffiCloneHandle, lift
 * builds a ClientBuilder with UniffiWithHandle, and the buffer methods wrap these two.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClientBuilder: FfiConverter<ClientBuilder, Long> {
    override fun lower(value: ClientBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ClientBuilder {
        return ClientBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ClientBuilder {
        return lift(buf.getLong())
    }

    // A handle travels as a single Long.
    override fun allocationSize(value: ClientBuilder) = 8UL

    /**
     * Writes the 8 bytes that allocationSize reports.
     */
    override fun write(value: ClientBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
