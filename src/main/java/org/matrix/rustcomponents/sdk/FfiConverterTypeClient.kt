/*
 * Moves Client objects as Long handles; read and write route through lift and lower, which use the
 * UniffiWithHandle constructor and uniffiCloneHandle respectively.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClient: FfiConverter<Client, Long> {
    override fun lower(value: Client): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Each lift builds a new Client around the given handle.
     */
    override fun lift(value: Long): Client {
        return Client(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Client {
        return lift(buf.getLong())
    }

    // A handle travels as a single Long.
    override fun allocationSize(value: Client) = 8UL

    override fun write(value: Client, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
