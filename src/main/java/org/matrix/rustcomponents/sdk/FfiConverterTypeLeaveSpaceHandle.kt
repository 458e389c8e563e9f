/*
 * Passes LeaveSpaceHandle objects across the native boundary as one Long handle. lift wraps it,
 * lower returns uniffiCloneHandle's result, and read and write move those 8 bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLeaveSpaceHandle: FfiConverter<LeaveSpaceHandle, Long> {
    override fun lift(value: Long): LeaveSpaceHandle {
        return LeaveSpaceHandle(UniffiWithHandle, value)
    }

    override fun lower(value: LeaveSpaceHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: LeaveSpaceHandle) = 8UL

    override fun read(buf: ByteBuffer): LeaveSpaceHandle {
        return lift(buf.getLong())
    }

    override fun write(value: LeaveSpaceHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
