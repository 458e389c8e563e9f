/*
 * Maps GrantLoginWithQrCodeHandler to a Long handle and back: lower returns uniffiCloneHandle,
 * lift wraps the Long with UniffiWithHandle, and read and write move that Long through a
 * ByteBuffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantLoginWithQrCodeHandler : FfiConverter<GrantLoginWithQrCodeHandler, Long> {
    override fun lower(value: GrantLoginWithQrCodeHandler): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GrantLoginWithQrCodeHandler {
        return GrantLoginWithQrCodeHandler(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GrantLoginWithQrCodeHandler {
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8, since write puts exactly one Long.
     */
    override fun allocationSize(value: GrantLoginWithQrCodeHandler) = 8UL

    override fun write(
        value: GrantLoginWithQrCodeHandler,
        buf: ByteBuffer,
    ) {
        buf.putLong(lower(value))
    }
}
