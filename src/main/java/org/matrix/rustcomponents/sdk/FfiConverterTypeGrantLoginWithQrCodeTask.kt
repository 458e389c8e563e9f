/*
 * Converts GrantLoginWithQrCodeTask through a Long handle: lower returns uniffiCloneHandle, lift
 * wraps the Long with UniffiWithHandle, and read and write reuse them around one getLong or
 * putLong.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantLoginWithQrCodeTask : FfiConverter<GrantLoginWithQrCodeTask, Long> {
    override fun lower(value: GrantLoginWithQrCodeTask): Long {
        return value.uniffiCloneHandle()
    }
    override fun lift(value: Long): GrantLoginWithQrCodeTask {
        return GrantLoginWithQrCodeTask(UniffiWithHandle, value)
    }
    override fun read(buf: ByteBuffer): GrantLoginWithQrCodeTask {
        return lift(buf.getLong())
    }
    /**
     * Eight bytes, matching the single Long.
     */
    override fun allocationSize(value: GrantLoginWithQrCodeTask) = 8UL
    override fun write(value: GrantLoginWithQrCodeTask, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
