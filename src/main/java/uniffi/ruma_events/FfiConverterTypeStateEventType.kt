/*
 * Converts StateEventType values to and from bytes in a ByteBuffer. Each variant is encoded as a
 * 4-byte int tag from 1 to 27, and Custom uses tag 28 followed by its string, which
 * FfiConverterTypePrivateString encodes. read decodes a tag, write encodes one, and allocationSize
 * reports how many bytes write will produce for the same value. The tag numbers in read and write
 * must match exactly, and allocationSize must match write, or bytes will be read back as the wrong
 * variant or overrun.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

/**
 * Keeps no state of its own; every method works only on the value and buffer it is given.
 */
internal object FfiConverterTypeStateEventType : FfiConverterRustBuffer<StateEventType> {
    /**
     * getInt consumes 4 bytes and advances the buffer position. For tag 28 the string payload is
     * then read from the bytes that follow, so the buffer must be positioned at a tag when this is
     * called.
     */
    override fun read(buf: ByteBuffer): StateEventType =
            when (buf.getInt()) {
                // Tags start at 1, so a 0, a negative value or anything above 28 reaches the else
                // branch and throws RuntimeException. By then the 4 tag bytes have already been
                // consumed.
                1 -> StateEventType.PolicyRuleRoom
                2 -> StateEventType.PolicyRuleServer
                3 -> StateEventType.PolicyRuleUser
                4 -> StateEventType.RoomAvatar
                5 -> StateEventType.RoomCanonicalAlias
                6 -> StateEventType.RoomCreate
                7 -> StateEventType.RoomEncryption
                8 -> StateEventType.RoomGuestAccess
                9 -> StateEventType.RoomHistoryVisibility
                10 -> StateEventType.RoomImagePack
                11 -> StateEventType.RoomJoinRules
                12 -> StateEventType.RoomLanguage
                13 -> StateEventType.RoomMember
                14 -> StateEventType.RoomName
                15 -> StateEventType.RoomPinnedEvents
                16 -> StateEventType.RoomPolicy
                17 -> StateEventType.RoomPowerLevels
                18 -> StateEventType.RoomRetention
                19 -> StateEventType.RoomServerAcl
                // Custom is the only variant with a payload. Its v1 string is read directly after
                // the tag, in the same order write emits it.
                20 -> StateEventType.RoomThirdPartyInvite
                21 -> StateEventType.RoomTombstone
                22 -> StateEventType.RoomTopic
                23 -> StateEventType.SpaceChild
                24 -> StateEventType.SpaceParent
                25 -> StateEventType.BeaconInfo
                26 -> StateEventType.CallMember
                27 -> StateEventType.MemberHints
                28 -> StateEventType.Custom(FfiConverterTypePrivateString.read(buf))
                else -> throw RuntimeException("invalid enum value, something is very wrong!!")
            }

    /**
     * Every payload-free variant needs 4 bytes for the tag alone. Custom adds the string's own
     * size: if FfiConverterTypePrivateString reports 9 bytes for v1, the result is 4 + 9 = 13. The
     * when lists every variant, so adding a variant fails to compile until a size is given for it
     * here.
     */
    override fun allocationSize(value: StateEventType) =
        when(value) {
            is StateEventType.Custom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePrivateString.allocationSize(value.v1)
            )
            is StateEventType.PolicyRuleRoom -> 4UL
            is StateEventType.PolicyRuleServer -> 4UL
            is StateEventType.PolicyRuleUser -> 4UL
            is StateEventType.RoomAvatar -> 4UL
            is StateEventType.RoomCanonicalAlias -> 4UL
            is StateEventType.RoomCreate -> 4UL
            is StateEventType.RoomEncryption -> 4UL
            is StateEventType.RoomGuestAccess -> 4UL
            is StateEventType.RoomHistoryVisibility -> 4UL
            is StateEventType.RoomImagePack -> 4UL
            is StateEventType.RoomJoinRules -> 4UL
            is StateEventType.RoomLanguage -> 4UL
            is StateEventType.RoomMember -> 4UL
            is StateEventType.RoomName -> 4UL
            is StateEventType.RoomPinnedEvents -> 4UL
            is StateEventType.RoomPolicy -> 4UL
            is StateEventType.RoomPowerLevels -> 4UL
            is StateEventType.RoomRetention -> 4UL
            is StateEventType.RoomServerAcl -> 4UL
            is StateEventType.RoomThirdPartyInvite -> 4UL
            is StateEventType.RoomTombstone -> 4UL
            is StateEventType.RoomTopic -> 4UL
            is StateEventType.SpaceChild -> 4UL
            is StateEventType.SpaceParent -> 4UL
            is StateEventType.BeaconInfo -> 4UL
            is StateEventType.CallMember -> 4UL
            is StateEventType.MemberHints -> 4UL
        }

    /**
     * Writes at the buffer's current position and advances it. Standard ByteBuffer behaviour
     * throws BufferOverflowException if too few bytes remain, which is why the size from
     * allocationSize matters.
     */
    override fun write(value: StateEventType, buf: ByteBuffer) {
        // The branches are listed in a different order than in read, but what matters is that each
        // tag number equals the one read maps back to the same variant.
        when(value) {
            is StateEventType.PolicyRuleRoom -> {
                // Tag 1 here pairs with the `1 -> PolicyRuleRoom` case in read. Changing a number
                // on only one side would silently decode to a different variant.
                buf.putInt(1)
                Unit
            }
            is StateEventType.PolicyRuleServer -> {
                buf.putInt(2)
                // Each branch ends with Unit so that all branches of the when have the same type.
                Unit
            }
            is StateEventType.PolicyRuleUser -> {
                buf.putInt(3)
                Unit
            }
            is StateEventType.RoomAvatar -> {
                buf.putInt(4)
                Unit
            }
            is StateEventType.RoomCanonicalAlias -> {
                buf.putInt(5)
                Unit
            }
            is StateEventType.RoomCreate -> {
                buf.putInt(6)
                Unit
            }
            is StateEventType.RoomEncryption -> {
                buf.putInt(7)
                Unit
            }
            is StateEventType.RoomGuestAccess -> {
                buf.putInt(8)
                Unit
            }
            is StateEventType.RoomHistoryVisibility -> {
                buf.putInt(9)
                Unit
            }
            is StateEventType.RoomImagePack -> {
                buf.putInt(10)
                Unit
            }
            is StateEventType.RoomJoinRules -> {
                buf.putInt(11)
                Unit
            }
            is StateEventType.RoomLanguage -> {
                buf.putInt(12)
                Unit
            }
            is StateEventType.RoomMember -> {
                buf.putInt(13)
                Unit
            }
            is StateEventType.RoomName -> {
                buf.putInt(14)
                Unit
            }
            is StateEventType.RoomPinnedEvents -> {
                buf.putInt(15)
                Unit
            }
            is StateEventType.RoomPolicy -> {
                buf.putInt(16)
                Unit
            }
            is StateEventType.RoomPowerLevels -> {
                buf.putInt(17)
                Unit
            }
            is StateEventType.RoomRetention -> {
                buf.putInt(18)
                Unit
            }
            is StateEventType.RoomServerAcl -> {
                buf.putInt(19)
                Unit
            }
            is StateEventType.RoomThirdPartyInvite -> {
                buf.putInt(20)
                Unit
            }
            is StateEventType.RoomTombstone -> {
                buf.putInt(21)
                Unit
            }
            is StateEventType.RoomTopic -> {
                buf.putInt(22)
                Unit
            }
            is StateEventType.SpaceChild -> {
                buf.putInt(23)
                Unit
            }
            is StateEventType.SpaceParent -> {
                buf.putInt(24)
                Unit
            }
            is StateEventType.BeaconInfo -> {
                buf.putInt(25)
                Unit
            }
            is StateEventType.CallMember -> {
                buf.putInt(26)
                Unit
            }
            is StateEventType.MemberHints -> {
                buf.putInt(27)
                Unit
            }
            is StateEventType.Custom -> {
                // The tag must go first, because read decides from the tag whether any payload
                // follows. The string bytes then account for the size beyond 4 in allocationSize.
                buf.putInt(28)
                // The string is encoded by the same converter whose read and allocationSize are
                // used for Custom elsewhere in this object, so all three stay consistent.
                FfiConverterTypePrivateString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
