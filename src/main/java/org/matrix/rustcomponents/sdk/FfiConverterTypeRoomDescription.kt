/*
 * Serializes a RoomDescription as eight fields in fixed order: the roomId string, four optional
 * strings (name, topic, alias, avatarUrl), an optional PublicRoomJoinRule, the isWorldReadable
 * Boolean and the joinedMembers unsigned long. read consumes the fields in that order, so write,
 * read and allocationSize must stay aligned.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomDescription: FfiConverterRustBuffer<RoomDescription> {
    /**
     * Arguments are positional, and the four optional strings share one type, so reordering them
     * would silently mix up name, topic, alias and avatarUrl rather than fail.
     */
    override fun read(buf: ByteBuffer): RoomDescription {
        return RoomDescription(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypePublicRoomJoinRule.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * This sums the eight field sizes so the buffer can be allocated before write.
     */
    override fun allocationSize(value: RoomDescription) = (
        FfiConverterString.allocationSize(value.roomId) +
        FfiConverterOptionalString.allocationSize(value.name) +
        FfiConverterOptionalString.allocationSize(value.topic) +
        FfiConverterOptionalString.allocationSize(value.alias) +
        FfiConverterOptionalString.allocationSize(value.avatarUrl) +
        FfiConverterOptionalTypePublicRoomJoinRule.allocationSize(value.joinRule) +
        FfiConverterBoolean.allocationSize(value.isWorldReadable) +
        FfiConverterULong.allocationSize(value.joinedMembers)
    )

    override fun write(value: RoomDescription, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.topic, buf)
        FfiConverterOptionalString.write(value.alias, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterOptionalTypePublicRoomJoinRule.write(value.joinRule, buf)
        FfiConverterBoolean.write(value.isWorldReadable, buf)
        FfiConverterULong.write(value.joinedMembers, buf)
    }
}
