package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Each variant is encoded as a 4-byte Int tag followed by its fields, if any. The tag numbers in
 * read and write must stay identical, and both must change together when a variant is added or
 * reordered.
 */
public object FfiConverterTypeStateEventContent : FfiConverterRustBuffer<StateEventContent> {
    override fun read(buf: ByteBuffer): StateEventContent {
        // Tags start at 1, not 0, and follow declaration order. A tag of 0, 22 or any other
        // unlisted value falls to the else branch and throws.
        return when (buf.getInt()) {
            1 -> StateEventContent.PolicyRuleRoom
            2 -> StateEventContent.PolicyRuleServer
            3 -> StateEventContent.PolicyRuleUser
            4 -> StateEventContent.RoomAvatar
            5 -> StateEventContent.RoomCanonicalAlias
            6 -> StateEventContent.RoomCreate
            7 -> StateEventContent.RoomEncryption
            8 -> StateEventContent.RoomGuestAccess
            9 -> StateEventContent.RoomHistoryVisibility
            10 -> StateEventContent.RoomJoinRules
            // The payload is userId then membershipState, the same order write uses. Swapping them
            // would decode the string bytes as a membership state.
            11 -> StateEventContent.RoomMemberContent(
                FfiConverterString.read(buf),
                FfiConverterTypeMembershipState.read(buf),
            )
            12 -> StateEventContent.RoomName
            13 -> StateEventContent.RoomPinnedEvents
            14 -> StateEventContent.RoomPowerLevels
            15 -> StateEventContent.RoomServerAcl
            16 -> StateEventContent.RoomThirdPartyInvite
            17 -> StateEventContent.RoomTombstone
            // RoomTopic and RoomMemberContent are the only variants that carry data. All others
            // are the tag alone.
            18 -> StateEventContent.RoomTopic(FfiConverterString.read(buf))
            19 -> StateEventContent.SpaceChild
            20 -> StateEventContent.SpaceParent
            // This is the highest tag. A new variant needs the next number here, in allocationSize
            // and in write.
            21 -> StateEventContent.BeaconInfo
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The result must equal exactly what write puts in the buffer. Fieldless variants need only
     * the 4-byte tag, so RoomName is 4 bytes. RoomTopic is 4 plus the string's own size.
     * RoomMemberContent is 4 plus both field sizes.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: StateEventContent) =
        when (value) {
            is StateEventContent.PolicyRuleRoom -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.PolicyRuleServer -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.PolicyRuleUser -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomAvatar -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomCanonicalAlias -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomCreate -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomEncryption -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomGuestAccess -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomHistoryVisibility -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomJoinRules -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomMemberContent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterString.allocationSize(value.userId) +
                        FfiConverterTypeMembershipState.allocationSize(value.membershipState)
                    )
            }
            is StateEventContent.RoomName -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomPinnedEvents -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomPowerLevels -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomServerAcl -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomThirdPartyInvite -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomTombstone -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.RoomTopic -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterString.allocationSize(value.topic)
                    )
            }
            is StateEventContent.SpaceChild -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.SpaceParent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is StateEventContent.BeaconInfo -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }

    /**
     * The caller must supply a buffer with at least allocationSize(value) bytes remaining, or
     * putInt and the field writers overflow it.
     */
    override fun write(value: StateEventContent, buf: ByteBuffer) {
        when (value) {
            is StateEventContent.PolicyRuleRoom -> {
                buf.putInt(1)
                Unit
            }
            is StateEventContent.PolicyRuleServer -> {
                buf.putInt(2)
                Unit
            }
            is StateEventContent.PolicyRuleUser -> {
                buf.putInt(3)
                Unit
            }
            is StateEventContent.RoomAvatar -> {
                buf.putInt(4)
                Unit
            }
            is StateEventContent.RoomCanonicalAlias -> {
                buf.putInt(5)
                Unit
            }
            is StateEventContent.RoomCreate -> {
                buf.putInt(6)
                Unit
            }
            is StateEventContent.RoomEncryption -> {
                buf.putInt(7)
                Unit
            }
            is StateEventContent.RoomGuestAccess -> {
                buf.putInt(8)
                Unit
            }
            is StateEventContent.RoomHistoryVisibility -> {
                buf.putInt(9)
                Unit
            }
            is StateEventContent.RoomJoinRules -> {
                buf.putInt(10)
                Unit
            }
            is StateEventContent.RoomMemberContent -> {
                // The tag has to precede the fields so that read can select the branch before
                // consuming the payload.
                buf.putInt(11)
                FfiConverterString.write(value.userId, buf)
                // Written after userId, matching the read order.
                FfiConverterTypeMembershipState.write(value.membershipState, buf)
                Unit
            }
            is StateEventContent.RoomName -> {
                buf.putInt(12)
                Unit
            }
            is StateEventContent.RoomPinnedEvents -> {
                buf.putInt(13)
                Unit
            }
            is StateEventContent.RoomPowerLevels -> {
                buf.putInt(14)
                Unit
            }
            is StateEventContent.RoomServerAcl -> {
                buf.putInt(15)
                Unit
            }
            is StateEventContent.RoomThirdPartyInvite -> {
                buf.putInt(16)
                Unit
            }
            is StateEventContent.RoomTombstone -> {
                buf.putInt(17)
                Unit
            }
            is StateEventContent.RoomTopic -> {
                buf.putInt(18)
                // The topic string follows the tag directly, with no other fields.
                FfiConverterString.write(value.topic, buf)
                Unit
            }
            is StateEventContent.SpaceChild -> {
                buf.putInt(19)
                Unit
            }
            is StateEventContent.SpaceParent -> {
                buf.putInt(20)
                Unit
            }
            is StateEventContent.BeaconInfo -> {
                // This tag must match the one read maps to BeaconInfo.
                buf.putInt(21)
                Unit
            }
        }
    }
}
