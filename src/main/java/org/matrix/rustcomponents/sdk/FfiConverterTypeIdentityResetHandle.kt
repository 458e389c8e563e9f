package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// Crosses as a Long handle; lower hands over a clone so this object keeps its own.
public object FfiConverterTypeIdentityResetHandle: FfiConverter<IdentityResetHandle, Long> {
    override fun lower(value: IdentityResetHandle): Long = value.uniffiCloneHandle()

    /**
     * Wraps the incoming handle in a new instance.
     */
    override fun lift(value: Long): IdentityResetHandle = IdentityResetHandle(UniffiWithHandle, value)

    /**
     * Consumes the 8 bytes that allocationSize reports and write puts.
     */
    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: IdentityResetHandle) = 8UL

    override fun write(value: IdentityResetHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
