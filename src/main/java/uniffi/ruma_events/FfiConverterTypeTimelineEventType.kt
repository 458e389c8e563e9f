package uniffi.ruma_events

import java.nio.ByteBuffer

/**
 * Converts TimelineEventType to and from the RustBuffer byte layout: a 4-byte Int tag, then the
 * variant's fields. read, write and allocationSize must all use the same tag numbers and field
 * order. Changing a tag here without the same change on the Rust side makes each side decode the
 * other's values as the wrong variant.
 */
public object FfiConverterTypeTimelineEventType : FfiConverterRustBuffer<TimelineEventType>{
    /**
     * Reads one value starting at the buffer's current position and leaves the position just past
     * it. The caller can then read the next field from the same buffer.
     */
    override fun read(buf: ByteBuffer): TimelineEventType {
        // The tag is always consumed first, even when it turns out to be invalid. getInt throws
        // BufferUnderflowException if fewer than 4 bytes remain, before any variant is chosen.
        return when(buf.getInt()) {
            // Tags start at 1, not 0, and run up to 67 with no gaps. Each number here must equal
            // the one the matching branch of write puts.
            1 -> TimelineEventType.Audio
            2 -> TimelineEventType.CallAnswer
            3 -> TimelineEventType.CallInvite
            4 -> TimelineEventType.CallHangup
            5 -> TimelineEventType.CallCandidates
            6 -> TimelineEventType.CallNegotiate
            7 -> TimelineEventType.CallReject
            8 -> TimelineEventType.CallSdpStreamMetadataChanged
            9 -> TimelineEventType.CallSelectAnswer
            10 -> TimelineEventType.Emote
            11 -> TimelineEventType.Encrypted
            12 -> TimelineEventType.File
            13 -> TimelineEventType.Image
            14 -> TimelineEventType.KeyVerificationReady
            15 -> TimelineEventType.KeyVerificationStart
            // The unstable poll variants have tags of their own, separate from the stable ones.
            // Tag 23 decodes only to PollStart and tag 24 only to UnstablePollStart, so the two
            // never merge on the way through.
            16 -> TimelineEventType.KeyVerificationCancel
            17 -> TimelineEventType.KeyVerificationAccept
            18 -> TimelineEventType.KeyVerificationKey
            19 -> TimelineEventType.KeyVerificationMac
            20 -> TimelineEventType.KeyVerificationDone
            21 -> TimelineEventType.Location
            22 -> TimelineEventType.Message
            23 -> TimelineEventType.PollStart
            24 -> TimelineEventType.UnstablePollStart
            25 -> TimelineEventType.PollResponse
            26 -> TimelineEventType.UnstablePollResponse
            27 -> TimelineEventType.PollEnd
            28 -> TimelineEventType.UnstablePollEnd
            29 -> TimelineEventType.Beacon
            30 -> TimelineEventType.Reaction
            31 -> TimelineEventType.RoomEncrypted
            32 -> TimelineEventType.RoomMessage
            33 -> TimelineEventType.RoomRedaction
            34 -> TimelineEventType.Sticker
            35 -> TimelineEventType.Video
            36 -> TimelineEventType.Voice
            37 -> TimelineEventType.CallNotify
            // Tag 46 is RoomEncryption, while tag 31 is RoomEncrypted and tag 11 is Encrypted.
            // These are three separate variants, and swapping any two of their numbers changes
            // which one arrives.
            38 -> TimelineEventType.RtcNotification
            39 -> TimelineEventType.RtcDecline
            40 -> TimelineEventType.PolicyRuleRoom
            41 -> TimelineEventType.PolicyRuleServer
            42 -> TimelineEventType.PolicyRuleUser
            43 -> TimelineEventType.RoomAvatar
            44 -> TimelineEventType.RoomCanonicalAlias
            45 -> TimelineEventType.RoomCreate
            46 -> TimelineEventType.RoomEncryption
            47 -> TimelineEventType.RoomGuestAccess
            48 -> TimelineEventType.RoomHistoryVisibility
            49 -> TimelineEventType.RoomImagePack
            50 -> TimelineEventType.RoomJoinRules
            51 -> TimelineEventType.RoomLanguage
            52 -> TimelineEventType.RoomMember
            53 -> TimelineEventType.RoomName
            54 -> TimelineEventType.RoomPinnedEvents
            55 -> TimelineEventType.RoomPolicy
            56 -> TimelineEventType.RoomPowerLevels
            57 -> TimelineEventType.RoomRetention
            58 -> TimelineEventType.RoomServerAcl
            59 -> TimelineEventType.RoomThirdPartyInvite
            60 -> TimelineEventType.RoomTombstone
            61 -> TimelineEventType.RoomTopic
            62 -> TimelineEventType.SpaceChild
            63 -> TimelineEventType.SpaceParent
            64 -> TimelineEventType.BeaconInfo
            65 -> TimelineEventType.CallMember
            // Tag 66 is the last variant without a payload. Every tag from 1 to 66 reads exactly 4
            // bytes in total.
            66 -> TimelineEventType.MemberHints
            // Tag 67 is the only variant that carries data. Its PrivateString payload follows
            // straight after the tag, so it must be read after getInt and before anything else in
            // the buffer.
            67 -> TimelineEventType.Custom(
                FfiConverterTypePrivateString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Gives the exact number of bytes write will put for this value. The caller sizes the buffer
     * with it before writing, so any branch that undercounts makes write run past the end.
     */
    override fun allocationSize(value: TimelineEventType): ULong {
        // This when is used as an expression and has no else branch, so every variant must be
        // listed. Adding a variant to TimelineEventType stops this from compiling until its size
        // is added here.
        return when(value) {
            is TimelineEventType.Audio -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallAnswer -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallInvite -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallHangup -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallCandidates -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallNegotiate -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallReject -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallSdpStreamMetadataChanged -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallSelectAnswer -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Emote -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Encrypted -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.File -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Image -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.KeyVerificationReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.KeyVerificationStart -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.KeyVerificationCancel -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.KeyVerificationAccept -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.KeyVerificationKey -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.KeyVerificationMac -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.KeyVerificationDone -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Location -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Message -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.PollStart -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.UnstablePollStart -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.PollResponse -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.UnstablePollResponse -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.PollEnd -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.UnstablePollEnd -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Beacon -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Reaction -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomEncrypted -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomMessage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomRedaction -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Sticker -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Video -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Voice -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallNotify -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RtcNotification -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RtcDecline -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.PolicyRuleRoom -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.PolicyRuleServer -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.PolicyRuleUser -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomAvatar -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomCanonicalAlias -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomCreate -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomEncryption -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomGuestAccess -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomHistoryVisibility -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomImagePack -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomJoinRules -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomLanguage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomMember -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomName -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomPinnedEvents -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomPolicy -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomPowerLevels -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomRetention -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomServerAcl -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomThirdPartyInvite -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomTombstone -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.RoomTopic -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.SpaceChild -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.SpaceParent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.BeaconInfo -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.CallMember -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.MemberHints -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is TimelineEventType.Custom -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypePrivateString.allocationSize(value.v1)
                )
            }
        }
    }

    /**
     * Writes the tag, then any fields, at the buffer's current position. The bytes must come out
     * in the same order that read consumes them.
     */
    override fun write(value: TimelineEventType, buf: ByteBuffer) {
        // Every branch must put the same tag that read maps back to this variant. For example,
        // Audio writes 1 and read turns 1 back into Audio.
        when(value) {
            is TimelineEventType.Audio -> {
                // putInt throws BufferOverflowException when fewer than 4 bytes remain. A buffer
                // sized from allocationSize always has room for it.
                buf.putInt(1)
                // No field follows the tag for this variant, which matches the plain 4UL given for
                // it in allocationSize.
                Unit
            }
            is TimelineEventType.CallAnswer -> {
                buf.putInt(2)
                Unit
            }
            is TimelineEventType.CallInvite -> {
                buf.putInt(3)
                Unit
            }
            is TimelineEventType.CallHangup -> {
                buf.putInt(4)
                Unit
            }
            is TimelineEventType.CallCandidates -> {
                buf.putInt(5)
                Unit
            }
            is TimelineEventType.CallNegotiate -> {
                buf.putInt(6)
                Unit
            }
            is TimelineEventType.CallReject -> {
                buf.putInt(7)
                Unit
            }
            is TimelineEventType.CallSdpStreamMetadataChanged -> {
                buf.putInt(8)
                Unit
            }
            is TimelineEventType.CallSelectAnswer -> {
                buf.putInt(9)
                Unit
            }
            is TimelineEventType.Emote -> {
                buf.putInt(10)
                Unit
            }
            is TimelineEventType.Encrypted -> {
                buf.putInt(11)
                Unit
            }
            is TimelineEventType.File -> {
                buf.putInt(12)
                Unit
            }
            is TimelineEventType.Image -> {
                buf.putInt(13)
                Unit
            }
            is TimelineEventType.KeyVerificationReady -> {
                buf.putInt(14)
                Unit
            }
            is TimelineEventType.KeyVerificationStart -> {
                buf.putInt(15)
                Unit
            }
            is TimelineEventType.KeyVerificationCancel -> {
                buf.putInt(16)
                Unit
            }
            is TimelineEventType.KeyVerificationAccept -> {
                buf.putInt(17)
                Unit
            }
            is TimelineEventType.KeyVerificationKey -> {
                buf.putInt(18)
                Unit
            }
            is TimelineEventType.KeyVerificationMac -> {
                buf.putInt(19)
                Unit
            }
            is TimelineEventType.KeyVerificationDone -> {
                buf.putInt(20)
                Unit
            }
            is TimelineEventType.Location -> {
                buf.putInt(21)
                Unit
            }
            is TimelineEventType.Message -> {
                buf.putInt(22)
                Unit
            }
            is TimelineEventType.PollStart -> {
                // PollStart is 23 and UnstablePollStart is 24, the same pairing that read uses.
                // Keeping the stable and unstable variants on separate numbers is what keeps them
                // apart.
                buf.putInt(23)
                Unit
            }
            is TimelineEventType.UnstablePollStart -> {
                buf.putInt(24)
                Unit
            }
            is TimelineEventType.PollResponse -> {
                buf.putInt(25)
                Unit
            }
            is TimelineEventType.UnstablePollResponse -> {
                buf.putInt(26)
                Unit
            }
            is TimelineEventType.PollEnd -> {
                buf.putInt(27)
                Unit
            }
            is TimelineEventType.UnstablePollEnd -> {
                buf.putInt(28)
                Unit
            }
            is TimelineEventType.Beacon -> {
                buf.putInt(29)
                Unit
            }
            is TimelineEventType.Reaction -> {
                buf.putInt(30)
                Unit
            }
            is TimelineEventType.RoomEncrypted -> {
                buf.putInt(31)
                Unit
            }
            is TimelineEventType.RoomMessage -> {
                buf.putInt(32)
                Unit
            }
            is TimelineEventType.RoomRedaction -> {
                buf.putInt(33)
                Unit
            }
            is TimelineEventType.Sticker -> {
                buf.putInt(34)
                Unit
            }
            is TimelineEventType.Video -> {
                buf.putInt(35)
                Unit
            }
            is TimelineEventType.Voice -> {
                buf.putInt(36)
                Unit
            }
            is TimelineEventType.CallNotify -> {
                buf.putInt(37)
                Unit
            }
            is TimelineEventType.RtcNotification -> {
                buf.putInt(38)
                Unit
            }
            is TimelineEventType.RtcDecline -> {
                buf.putInt(39)
                Unit
            }
            is TimelineEventType.PolicyRuleRoom -> {
                buf.putInt(40)
                Unit
            }
            is TimelineEventType.PolicyRuleServer -> {
                buf.putInt(41)
                Unit
            }
            is TimelineEventType.PolicyRuleUser -> {
                buf.putInt(42)
                Unit
            }
            is TimelineEventType.RoomAvatar -> {
                buf.putInt(43)
                Unit
            }
            is TimelineEventType.RoomCanonicalAlias -> {
                buf.putInt(44)
                Unit
            }
            is TimelineEventType.RoomCreate -> {
                buf.putInt(45)
                Unit
            }
            is TimelineEventType.RoomEncryption -> {
                // RoomEncryption writes 46, which is distinct from RoomEncrypted (31) and
                // Encrypted (11). Read maps each of these numbers back to the same variant.
                buf.putInt(46)
                Unit
            }
            is TimelineEventType.RoomGuestAccess -> {
                buf.putInt(47)
                Unit
            }
            is TimelineEventType.RoomHistoryVisibility -> {
                buf.putInt(48)
                Unit
            }
            is TimelineEventType.RoomImagePack -> {
                buf.putInt(49)
                Unit
            }
            is TimelineEventType.RoomJoinRules -> {
                buf.putInt(50)
                Unit
            }
            is TimelineEventType.RoomLanguage -> {
                buf.putInt(51)
                Unit
            }
            is TimelineEventType.RoomMember -> {
                buf.putInt(52)
                Unit
            }
            is TimelineEventType.RoomName -> {
                buf.putInt(53)
                Unit
            }
            is TimelineEventType.RoomPinnedEvents -> {
                buf.putInt(54)
                Unit
            }
            is TimelineEventType.RoomPolicy -> {
                buf.putInt(55)
                Unit
            }
            is TimelineEventType.RoomPowerLevels -> {
                buf.putInt(56)
                Unit
            }
            is TimelineEventType.RoomRetention -> {
                buf.putInt(57)
                Unit
            }
            is TimelineEventType.RoomServerAcl -> {
                buf.putInt(58)
                Unit
            }
            is TimelineEventType.RoomThirdPartyInvite -> {
                buf.putInt(59)
                Unit
            }
            is TimelineEventType.RoomTombstone -> {
                buf.putInt(60)
                Unit
            }
            is TimelineEventType.RoomTopic -> {
                buf.putInt(61)
                Unit
            }
            is TimelineEventType.SpaceChild -> {
                buf.putInt(62)
                Unit
            }
            is TimelineEventType.SpaceParent -> {
                buf.putInt(63)
                Unit
            }
            is TimelineEventType.BeaconInfo -> {
                buf.putInt(64)
                Unit
            }
            is TimelineEventType.CallMember -> {
                buf.putInt(65)
                Unit
            }
            is TimelineEventType.MemberHints -> {
                // Tag 66 is the highest tag whose branch writes only the tag. Any new variant with
                // no payload would need a number that read also handles.
                buf.putInt(66)
                Unit
            }
            is TimelineEventType.Custom -> {
                // Custom writes tag 67 and then its string. Its size is 4 bytes plus the
                // PrivateString's own size, as counted in allocationSize. For example, a string
                // needing 10 bytes gives 14 in total.
                buf.putInt(67)
                // The payload is written straight after the tag, in the same order read expects.
                // Writing it first would make read take the string's leading bytes as the tag.
                FfiConverterTypePrivateString.write(value.v1, buf)
                // Unit gives every branch the same result type. The buffer's position now sits
                // just past the last byte written for this value.
                Unit
            }
        }
    }

}
