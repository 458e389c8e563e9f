/*
 * Serializes RoomPreviewInfo as thirteen fields in a fixed order: a required roomId string,
 * optional strings for alias, name, topic and avatar URL, member counts, room type, and optional
 * flags, membership, join rule and heroes list. Each field goes through its own converter. read,
 * allocationSize and write walk the fields in the same sequence, since nothing in the bytes names
 * a field.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPreviewInfo: FfiConverterRustBuffer<RoomPreviewInfo> {
    /**
     * Arguments go to the constructor by position, so the order of these reads must equal the
     * write order below.
     */
    override fun read(buf: ByteBuffer): RoomPreviewInfo {
        return RoomPreviewInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterTypeRoomType.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalTypeMembership.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalSequenceTypeRoomHero.read(buf),
        )
    }

    /**
     * The size is summed for each instance from every field's converter. Any field added to write
     * must also be added here so the buffer is large enough.
     */
    override fun allocationSize(value: RoomPreviewInfo) = (
            FfiConverterString.allocationSize(value.roomId) +
            FfiConverterOptionalString.allocationSize(value.canonicalAlias) +
            FfiConverterOptionalString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.topic) +
            FfiConverterOptionalString.allocationSize(value.avatarUrl) +
            FfiConverterULong.allocationSize(value.numJoinedMembers) +
            FfiConverterOptionalULong.allocationSize(value.numActiveMembers) +
            FfiConverterTypeRoomType.allocationSize(value.roomType) +
            FfiConverterOptionalBoolean.allocationSize(value.isHistoryWorldReadable) +
            FfiConverterOptionalTypeMembership.allocationSize(value.membership) +
            FfiConverterOptionalTypeJoinRule.allocationSize(value.joinRule) +
            FfiConverterOptionalBoolean.allocationSize(value.isDirect) +
            FfiConverterOptionalSequenceTypeRoomHero.allocationSize(value.heroes)
    )

    override fun write(value: RoomPreviewInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.write(value.canonicalAlias, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.topic, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        // numJoinedMembers is required while the next field, numActiveMembers, is optional, so the
        // two use different converters.
        FfiConverterULong.write(value.numJoinedMembers, buf)
        FfiConverterOptionalULong.write(value.numActiveMembers, buf)
        // roomType is required, unlike the optional fields around it.
        FfiConverterTypeRoomType.write(value.roomType, buf)
        FfiConverterOptionalBoolean.write(value.isHistoryWorldReadable, buf)
        FfiConverterOptionalTypeMembership.write(value.membership, buf)
        FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
        FfiConverterOptionalBoolean.write(value.isDirect, buf)
        // heroes is written last, so read must also take it last.
        FfiConverterOptionalSequenceTypeRoomHero.write(value.heroes, buf)
    }
}
