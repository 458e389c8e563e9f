/*
 * Converts RoomInfo to and from a flat byte sequence in a ByteBuffer by handing each field, in one
 * fixed order, to that field's own converter. write emits the fields one after another. read
 * consumes them in the same order and passes them positionally to the RoomInfo constructor.
 * allocationSize adds up each field's encoded size so that a buffer big enough for write can be
 * prepared first. The three methods share no state; their only contract is that all three list the
 * same fields, in the same order, with the same converters, because the encoding carries no field
 * names or tags that could recover from a mismatch.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_base.FfiConverterTypeEncryptionState

/**
 * Nested types such as EncryptionState, Membership, RoomMember, JoinRule and RoomPowerLevels go
 * through their own converters, and the EncryptionState converter comes from the
 * uniffi.matrix_sdk_base package rather than this one.
 */
public object FfiConverterTypeRoomInfo: FfiConverterRustBuffer<RoomInfo> {
    /**
     * Each converter call consumes its field's bytes from buf's current position and advances it,
     * so Kotlin's left-to-right evaluation of the arguments fixes the read order. The arguments
     * are positional: the n-th value read becomes the n-th constructor parameter, so this order
     * must match both write and RoomInfo's constructor.
     */
    override fun read(buf: ByteBuffer): RoomInfo {
        // Runs of same-typed fields, such as the four OptionalString names after creators or the
        // ULong counters, still decode without error if two of them are swapped, so reordering
        // them would silently mix up values instead of failing.
        return RoomInfo(
            FfiConverterString.read(buf),
            FfiConverterTypeEncryptionState.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeSuccessorRoom.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeMembership.read(buf),
            FfiConverterOptionalTypeRoomMember.read(buf),
            FfiConverterSequenceTypeRoomHero.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeRoomNotificationMode.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeRtcCallIntentConsensus.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterTypeRoomHistoryVisibility.read(buf),
            FfiConverterOptionalTypeRoomPowerLevels.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The sum must cover every byte that write produces. If it came out short, write would run
     * past the end of a buffer sized from it, and ByteBuffer's relative puts throw
     * BufferOverflowException in that case. Strings and sequences are sized from the actual value
     * passed in, so the total differs from one RoomInfo to another.
     */
    override fun allocationSize(value: RoomInfo) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterTypeEncryptionState.allocationSize(value.`encryptionState`) +
            FfiConverterOptionalSequenceString.allocationSize(value.`creators`) +
            FfiConverterOptionalString.allocationSize(value.`displayName`) +
            FfiConverterOptionalString.allocationSize(value.`rawName`) +
            FfiConverterOptionalString.allocationSize(value.`topic`) +
            FfiConverterOptionalString.allocationSize(value.`avatarUrl`) +
            FfiConverterBoolean.allocationSize(value.`isDirect`) +
            FfiConverterBoolean.allocationSize(value.`isDm`) +
            FfiConverterOptionalBoolean.allocationSize(value.`isPublic`) +
            FfiConverterBoolean.allocationSize(value.`isSpace`) +
            FfiConverterOptionalTypeSuccessorRoom.allocationSize(value.`successorRoom`) +
            FfiConverterBoolean.allocationSize(value.`isFavourite`) +
            FfiConverterBoolean.allocationSize(value.`isLowPriority`) +
            FfiConverterOptionalString.allocationSize(value.`canonicalAlias`) +
            FfiConverterSequenceString.allocationSize(value.`alternativeAliases`) +
            FfiConverterTypeMembership.allocationSize(value.`membership`) +
            FfiConverterOptionalTypeRoomMember.allocationSize(value.`inviter`) +
            FfiConverterSequenceTypeRoomHero.allocationSize(value.`heroes`) +
            FfiConverterULong.allocationSize(value.`activeMembersCount`) +
            FfiConverterULong.allocationSize(value.`invitedMembersCount`) +
            FfiConverterULong.allocationSize(value.`joinedMembersCount`) +
            FfiConverterULong.allocationSize(value.`activeServiceMembersCount`) +
            FfiConverterSequenceString.allocationSize(value.`serviceMembers`) +
            FfiConverterULong.allocationSize(value.`highlightCount`) +
            FfiConverterULong.allocationSize(value.`notificationCount`) +
            FfiConverterOptionalTypeRoomNotificationMode.allocationSize(value.`cachedUserDefinedNotificationMode`) +
            FfiConverterBoolean.allocationSize(value.`hasRoomCall`) +
            FfiConverterSequenceString.allocationSize(value.`activeRoomCallParticipants`) +
            FfiConverterTypeRtcCallIntentConsensus.allocationSize(value.`activeRoomCallConsensusIntent`) +
            FfiConverterBoolean.allocationSize(value.`isMarkedUnread`) +
            FfiConverterULong.allocationSize(value.`numUnreadMessages`) +
            FfiConverterULong.allocationSize(value.`numUnreadNotifications`) +
            FfiConverterULong.allocationSize(value.`numUnreadMentions`) +
            FfiConverterOptionalString.allocationSize(value.`fullyReadEventId`) +
            FfiConverterSequenceString.allocationSize(value.`pinnedEventIds`) +
            FfiConverterOptionalTypeJoinRule.allocationSize(value.`joinRule`) +
            FfiConverterTypeRoomHistoryVisibility.allocationSize(value.`historyVisibility`) +
            FfiConverterOptionalTypeRoomPowerLevels.allocationSize(value.`powerLevels`) +
            FfiConverterOptionalString.allocationSize(value.`roomVersion`) +
            FfiConverterBoolean.allocationSize(value.`privilegedCreatorsRole`)
    )

    /**
     * Writes each field at buf's current position and advances it, in exactly the order read
     * expects, so buf must already have at least allocationSize(value) bytes remaining.
     */
    override fun write(value: RoomInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterTypeEncryptionState.write(value.`encryptionState`, buf)
        FfiConverterOptionalSequenceString.write(value.`creators`, buf)
        FfiConverterOptionalString.write(value.`displayName`, buf)
        FfiConverterOptionalString.write(value.`rawName`, buf)
        FfiConverterOptionalString.write(value.`topic`, buf)
        FfiConverterOptionalString.write(value.`avatarUrl`, buf)
        // isDirect and isDm are adjacent Booleans, so swapping these two lines would not break
        // decoding but would swap their meanings on the reading side.
        FfiConverterBoolean.write(value.`isDirect`, buf)
        FfiConverterBoolean.write(value.`isDm`, buf)
        FfiConverterOptionalBoolean.write(value.`isPublic`, buf)
        FfiConverterBoolean.write(value.`isSpace`, buf)
        FfiConverterOptionalTypeSuccessorRoom.write(value.`successorRoom`, buf)
        FfiConverterBoolean.write(value.`isFavourite`, buf)
        FfiConverterBoolean.write(value.`isLowPriority`, buf)
        FfiConverterOptionalString.write(value.`canonicalAlias`, buf)
        FfiConverterSequenceString.write(value.`alternativeAliases`, buf)
        FfiConverterTypeMembership.write(value.`membership`, buf)
        FfiConverterOptionalTypeRoomMember.write(value.`inviter`, buf)
        FfiConverterSequenceTypeRoomHero.write(value.`heroes`, buf)
        // The four member counters are written as consecutive ULongs, and their relative order has
        // to match the four ULong reads in read exactly.
        FfiConverterULong.write(value.`activeMembersCount`, buf)
        FfiConverterULong.write(value.`invitedMembersCount`, buf)
        FfiConverterULong.write(value.`joinedMembersCount`, buf)
        FfiConverterULong.write(value.`activeServiceMembersCount`, buf)
        FfiConverterSequenceString.write(value.`serviceMembers`, buf)
        FfiConverterULong.write(value.`highlightCount`, buf)
        FfiConverterULong.write(value.`notificationCount`, buf)
        FfiConverterOptionalTypeRoomNotificationMode.write(value.`cachedUserDefinedNotificationMode`, buf)
        FfiConverterBoolean.write(value.`hasRoomCall`, buf)
        FfiConverterSequenceString.write(value.`activeRoomCallParticipants`, buf)
        FfiConverterTypeRtcCallIntentConsensus.write(value.`activeRoomCallConsensusIntent`, buf)
        FfiConverterBoolean.write(value.`isMarkedUnread`, buf)
        // The three unread counters follow the same rule as the member counters: they share one
        // type, so their order is the only thing that tells them apart.
        FfiConverterULong.write(value.`numUnreadMessages`, buf)
        FfiConverterULong.write(value.`numUnreadNotifications`, buf)
        FfiConverterULong.write(value.`numUnreadMentions`, buf)
        FfiConverterOptionalString.write(value.`fullyReadEventId`, buf)
        FfiConverterSequenceString.write(value.`pinnedEventIds`, buf)
        FfiConverterOptionalTypeJoinRule.write(value.`joinRule`, buf)
        FfiConverterTypeRoomHistoryVisibility.write(value.`historyVisibility`, buf)
        FfiConverterOptionalTypeRoomPowerLevels.write(value.`powerLevels`, buf)
        FfiConverterOptionalString.write(value.`roomVersion`, buf)
        // privilegedCreatorsRole is the final field, so it is also the last value read and the
        // last term in allocationSize.
        FfiConverterBoolean.write(value.`privilegedCreatorsRole`, buf)
    }
}
