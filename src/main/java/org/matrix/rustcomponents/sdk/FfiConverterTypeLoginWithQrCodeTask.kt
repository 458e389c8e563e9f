package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// Crosses as a Long handle; lower hands over a clone so this object keeps its own.
public object FfiConverterTypeLoginWithQrCodeTask: FfiConverter<LoginWithQrCodeTask, Long> {
    override fun lower(value: LoginWithQrCodeTask): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): LoginWithQrCodeTask = LoginWithQrCodeTask(UniffiWithHandle, value)

    /**
     * read takes exactly the 8 bytes that write puts and lifts them into a new wrapper.
     */
    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: LoginWithQrCodeTask) = 8UL

    override fun write(value: LoginWithQrCodeTask, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
