/*
 * Encodes a LeaveSpaceRoom record as three fields in fixed order: the space room, then
 * isLastOwner, then areCreatorsPrivileged, each through its own converter. There is no tag or
 * length prefix, so read depends entirely on write's order. Swapping the two Boolean lines in one
 * method but not the other would silently exchange the flags.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLeaveSpaceRoom: FfiConverterRustBuffer<LeaveSpaceRoom> {
    override fun read(buf: ByteBuffer): LeaveSpaceRoom {
        return LeaveSpaceRoom(
            FfiConverterTypeSpaceRoom.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: LeaveSpaceRoom): ULong {
        return (
            FfiConverterTypeSpaceRoom.allocationSize(value.`spaceRoom`)
            + FfiConverterBoolean.allocationSize(value.`isLastOwner`)
            + FfiConverterBoolean.allocationSize(value.`areCreatorsPrivileged`)
        )
    }

    override fun write(value: LeaveSpaceRoom, buf: ByteBuffer) {
        FfiConverterTypeSpaceRoom.write(value.`spaceRoom`, buf)
        FfiConverterBoolean.write(value.`isLastOwner`, buf)
        FfiConverterBoolean.write(value.`areCreatorsPrivileged`, buf)
    }
}
