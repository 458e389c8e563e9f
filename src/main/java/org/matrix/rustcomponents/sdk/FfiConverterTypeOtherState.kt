package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeRoomPinnedEventsChange

/**
 * Maps OtherState to a 4-byte Int variant tag followed by that variant's fields. Tags run 1 to 20
 * and must agree between read and write; renumbering or inserting a variant in one place without
 * the other misreads every later field in the buffer.
 */
public object FfiConverterTypeOtherState : FfiConverterRustBuffer<OtherState> {
    override fun read(buf: ByteBuffer): OtherState {
        // The tag comes first; ByteBuffer.getInt follows the buffer's byte order, big-endian
        // unless the caller changed it. Any tag outside 1..20, such as 0 or 21, ends in the else
        // branch and throws instead of guessing a variant.
        return when(buf.getInt()) {
            // Variants without fields are singletons, so nothing more is consumed after their tag.
            1 -> OtherState.PolicyRuleRoom
            2 -> OtherState.PolicyRuleServer
            3 -> OtherState.PolicyRuleUser
            // A null url is allowed; the absent case is handled inside FfiConverterOptionalString,
            // so tag 4 is written whether or not a url is present.
            4 -> OtherState.RoomAvatar(
                FfiConverterOptionalString.read(buf),
                )
            5 -> OtherState.RoomCanonicalAlias
            6 -> OtherState.RoomCreate(
                FfiConverterBoolean.read(buf),
                )
            7 -> OtherState.RoomEncryption
            8 -> OtherState.RoomGuestAccess
            9 -> OtherState.RoomHistoryVisibility(
                FfiConverterTypeHistoryVisibility.read(buf),
                )
            10 -> OtherState.RoomJoinRules(
                FfiConverterOptionalTypeJoinRule.read(buf),
                )
            11 -> OtherState.RoomName(
                FfiConverterOptionalString.read(buf),
                )
            // RoomPinnedEvents uses the converter from uniffi.matrix_sdk_ui, so the layout of this
            // field follows that package's encoding rather than this file's.
            12 -> OtherState.RoomPinnedEvents(
                FfiConverterTypeRoomPinnedEventsChange.read(buf),
                )
            // The six fields must be read in exactly this order, the same order write and
            // allocationSize use; the previous* values go through the Optional converters, which
            // deal with them being absent.
            13 -> OtherState.RoomPowerLevels(
            FfiConverterMapTypeFfiTimelineEventTypeLong.read(buf),
            FfiConverterOptionalMapTypeFfiTimelineEventTypeLong.read(buf),
            FfiConverterMapStringLong.read(buf),
            FfiConverterOptionalMapStringLong.read(buf),
            FfiConverterTypePowerLevelChanges.read(buf),
            FfiConverterOptionalTypePowerLevelChanges.read(buf),
                )
            14 -> OtherState.RoomServerAcl
            15 -> OtherState.RoomThirdPartyInvite(
                FfiConverterOptionalString.read(buf),
                )
            16 -> OtherState.RoomTombstone
            17 -> OtherState.RoomTopic(
                FfiConverterOptionalString.read(buf),
                )
            18 -> OtherState.SpaceChild
            19 -> OtherState.SpaceParent
            20 -> OtherState.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: OtherState): ULong {
        // Must match write byte for byte. A variant with no fields, such as PolicyRuleRoom, counts
        // 4 bytes, the tag only; the others add the size of each field that write emits.
        return when(value) {
            is OtherState.PolicyRuleRoom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.PolicyRuleServer -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.PolicyRuleUser -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.RoomAvatar -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterOptionalString.allocationSize(value.url)
                )
            is OtherState.RoomCanonicalAlias -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.RoomCreate -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterBoolean.allocationSize(value.federate)
                )
            is OtherState.RoomEncryption -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.RoomGuestAccess -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.RoomHistoryVisibility -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeHistoryVisibility.allocationSize(value.historyVisibility)
                )
            is OtherState.RoomJoinRules -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterOptionalTypeJoinRule.allocationSize(value.joinRule)
                )
            is OtherState.RoomName -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterOptionalString.allocationSize(value.name)
                )
            is OtherState.RoomPinnedEvents -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeRoomPinnedEventsChange.allocationSize(value.change)
                )
            is OtherState.RoomPowerLevels -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterMapTypeFfiTimelineEventTypeLong.allocationSize(value.events)
                + FfiConverterOptionalMapTypeFfiTimelineEventTypeLong.allocationSize(value.previousEvents)
                + FfiConverterMapStringLong.allocationSize(value.users)
                + FfiConverterOptionalMapStringLong.allocationSize(value.previousUsers)
                + FfiConverterTypePowerLevelChanges.allocationSize(value.thresholds)
                + FfiConverterOptionalTypePowerLevelChanges.allocationSize(value.previousThresholds)
                )
            is OtherState.RoomServerAcl -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.RoomThirdPartyInvite -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterOptionalString.allocationSize(value.displayName)
                )
            is OtherState.RoomTombstone -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.RoomTopic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterOptionalString.allocationSize(value.topic)
                )
            is OtherState.SpaceChild -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.SpaceParent -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is OtherState.Custom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.eventType)
                )
        }
    }

    override fun write(value: OtherState, buf: ByteBuffer) {
        // Each branch writes the same tag that read maps back to the variant, then the fields in
        // read's order.
        when(value) {
            is OtherState.PolicyRuleRoom -> {
                buf.putInt(1)
                Unit
            }
            is OtherState.PolicyRuleServer -> {
                buf.putInt(2)
                Unit
            }
            is OtherState.PolicyRuleUser -> {
                buf.putInt(3)
                Unit
            }
            is OtherState.RoomAvatar -> {
                buf.putInt(4)
                FfiConverterOptionalString.write(value.url, buf)
                Unit
            }
            is OtherState.RoomCanonicalAlias -> {
                buf.putInt(5)
                Unit
            }
            is OtherState.RoomCreate -> {
                // federate follows directly after tag 6; read takes it back from the same
                // position.
                buf.putInt(6)
                FfiConverterBoolean.write(value.federate, buf)
                Unit
            }
            is OtherState.RoomEncryption -> {
                buf.putInt(7)
                Unit
            }
            is OtherState.RoomGuestAccess -> {
                buf.putInt(8)
                Unit
            }
            is OtherState.RoomHistoryVisibility -> {
                buf.putInt(9)
                FfiConverterTypeHistoryVisibility.write(value.historyVisibility, buf)
                Unit
            }
            is OtherState.RoomJoinRules -> {
                buf.putInt(10)
                FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
                Unit
            }
            is OtherState.RoomName -> {
                buf.putInt(11)
                FfiConverterOptionalString.write(value.name, buf)
                Unit
            }
            is OtherState.RoomPinnedEvents -> {
                buf.putInt(12)
                FfiConverterTypeRoomPinnedEventsChange.write(value.change, buf)
                Unit
            }
            is OtherState.RoomPowerLevels -> {
                // Field order mirrors read and allocationSize: events, previousEvents, users,
                // previousUsers, thresholds, previousThresholds.
                buf.putInt(13)
                FfiConverterMapTypeFfiTimelineEventTypeLong.write(value.events, buf)
                FfiConverterOptionalMapTypeFfiTimelineEventTypeLong.write(value.previousEvents, buf)
                FfiConverterMapStringLong.write(value.users, buf)
                FfiConverterOptionalMapStringLong.write(value.previousUsers, buf)
                FfiConverterTypePowerLevelChanges.write(value.thresholds, buf)
                FfiConverterOptionalTypePowerLevelChanges.write(value.previousThresholds, buf)
                Unit
            }
            is OtherState.RoomServerAcl -> {
                buf.putInt(14)
                Unit
            }
            is OtherState.RoomThirdPartyInvite -> {
                buf.putInt(15)
                FfiConverterOptionalString.write(value.displayName, buf)
                Unit
            }
            is OtherState.RoomTombstone -> {
                buf.putInt(16)
                Unit
            }
            is OtherState.RoomTopic -> {
                buf.putInt(17)
                FfiConverterOptionalString.write(value.topic, buf)
                Unit
            }
            is OtherState.SpaceChild -> {
                buf.putInt(18)
                Unit
            }
            is OtherState.SpaceParent -> {
                buf.putInt(19)
                Unit
            }
            is OtherState.Custom -> {
                // Custom carries the event type as a required string, unlike the optional strings
                // of RoomAvatar, RoomName or RoomTopic.
                buf.putInt(20)
                FfiConverterString.write(value.eventType, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
