/*
 * Serializes a RoomMemberWithSenderInfo as a full RoomMember followed by an optional second
 * RoomMember for senderInfo, reusing FfiConverterTypeRoomMember for both. The optional converter
 * decides whether the second member is present.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomMemberWithSenderInfo: FfiConverterRustBuffer<RoomMemberWithSenderInfo> {
    override fun read(buf: ByteBuffer): RoomMemberWithSenderInfo {
        return RoomMemberWithSenderInfo(
            FfiConverterTypeRoomMember.read(buf),
            FfiConverterOptionalTypeRoomMember.read(buf),
        )
    }

    override fun allocationSize(value: RoomMemberWithSenderInfo) = (
            FfiConverterTypeRoomMember.allocationSize(value.`roomMember`) +
            FfiConverterOptionalTypeRoomMember.allocationSize(value.`senderInfo`)
    )

    override fun write(value: RoomMemberWithSenderInfo, buf: ByteBuffer) {
        FfiConverterTypeRoomMember.write(value.`roomMember`, buf)
        FfiConverterOptionalTypeRoomMember.write(value.`senderInfo`, buf)
    }
}
