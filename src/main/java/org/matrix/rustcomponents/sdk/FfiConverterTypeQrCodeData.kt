package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeData : FfiConverter<QrCodeData, Long> {
    /**
     * The handle from uniffiCloneHandle is what crosses the boundary and is always 8 bytes,
     * matching allocationSize.
     */
    override fun lower(value: QrCodeData): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): QrCodeData = QrCodeData(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): QrCodeData {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Must match the single putLong in write. Size and encoding change together.
     */
    override fun allocationSize(value: QrCodeData) = 8UL

    override fun write(value: QrCodeData, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
