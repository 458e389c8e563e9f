/*
 * Serializes the eight TimelineItemContent variants to a byte buffer and back as a four-byte tag
 * from 1 to 8 followed by that variant's fields. read picks the constructor from the tag,
 * allocationSize adds 4 to the sizes of the fields, and write emits the tag and then each field
 * through the matching converter. Nested payloads such as membership changes, other-state content
 * and message-like content go to their own converters. All three methods must list tags and fields
 * in the same order, or a buffer written by one side is misread by the other.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineItemContent : FfiConverterRustBuffer<TimelineItemContent> {
    override fun read(buf: ByteBuffer): TimelineItemContent {
        // The tag selects the constructor, and each branch then reads that variant's fields by
        // position, in the order write emits them.
        return when (buf.getInt()) {
            // Tag 1 carries no fields, so nothing after the tag is consumed and the CallInvite
            // singleton is returned.
            1 -> TimelineItemContent.CallInvite
            // Five positional fields follow: an optional string, two string sequences, an optional
            // ULong and a Boolean. As write shows, these are callIntent, declinedBy,
            // activeMembers, callStartTsMillis and isJoined.
            2 -> TimelineItemContent.RtcNotification(
                FfiConverterOptionalString.read(buf),
                FfiConverterSequenceString.read(buf),
                FfiConverterSequenceString.read(buf),
                FfiConverterOptionalULong.read(buf),
                FfiConverterBoolean.read(buf),
            )
            // Three plain strings, written as eventType, stateKey and error.
            3 -> TimelineItemContent.FailedToParseState(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // Two strings, eventType and then error; unlike tag 3 there is no stateKey between
            // them.
            4 -> TimelineItemContent.FailedToParseMessageLike(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // A required userId, then an optional display name, an optional membership change and
            // an optional reason.
            5 -> TimelineItemContent.RoomMembership(
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalTypeMembershipChange.read(buf),
                FfiConverterOptionalString.read(buf),
            )
            // All four fields are optional strings, in the order displayName, prevDisplayName,
            // avatarUrl, prevAvatarUrl.
            6 -> TimelineItemContent.ProfileChange(
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalString.read(buf),
            )
            // The stateKey string is followed by content decoded by the OtherState converter.
            7 -> TimelineItemContent.State(
                FfiConverterString.read(buf),
                FfiConverterTypeOtherState.read(buf),
            )
            // The whole payload is handed to the MsgLikeContent converter, so its layout is
            // defined there.
            8 -> TimelineItemContent.MsgLike(
                FfiConverterTypeMsgLikeContent.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs 4 bytes for its tag plus its fields. For example, CallInvite is exactly
     * 4, and FailedToParseState is 4 plus the sizes of three strings.
     */
    override fun allocationSize(value: TimelineItemContent) = when (value) {
        is TimelineItemContent.CallInvite -> 4UL
        is TimelineItemContent.RtcNotification -> (
            4UL
            + FfiConverterOptionalString.allocationSize(value.`callIntent`)
            + FfiConverterSequenceString.allocationSize(value.`declinedBy`)
            + FfiConverterSequenceString.allocationSize(value.`activeMembers`)
            + FfiConverterOptionalULong.allocationSize(value.`callStartTsMillis`)
            + FfiConverterBoolean.allocationSize(value.`isJoined`)
        )
        is TimelineItemContent.FailedToParseState -> (
            4UL
            + FfiConverterString.allocationSize(value.`eventType`)
            + FfiConverterString.allocationSize(value.`stateKey`)
            + FfiConverterString.allocationSize(value.`error`)
        )
        is TimelineItemContent.FailedToParseMessageLike -> (
            4UL
            + FfiConverterString.allocationSize(value.`eventType`)
            + FfiConverterString.allocationSize(value.`error`)
        )
        is TimelineItemContent.RoomMembership -> (
            4UL
            + FfiConverterString.allocationSize(value.`userId`)
            + FfiConverterOptionalString.allocationSize(value.`userDisplayName`)
            + FfiConverterOptionalTypeMembershipChange.allocationSize(value.`change`)
            + FfiConverterOptionalString.allocationSize(value.`reason`)
        )
        is TimelineItemContent.ProfileChange -> (
            4UL
            + FfiConverterOptionalString.allocationSize(value.`displayName`)
            + FfiConverterOptionalString.allocationSize(value.`prevDisplayName`)
            + FfiConverterOptionalString.allocationSize(value.`avatarUrl`)
            + FfiConverterOptionalString.allocationSize(value.`prevAvatarUrl`)
        )
        is TimelineItemContent.State -> (
            4UL
            + FfiConverterString.allocationSize(value.`stateKey`)
            + FfiConverterTypeOtherState.allocationSize(value.`content`)
        )
        is TimelineItemContent.MsgLike -> (
            4UL
            + FfiConverterTypeMsgLikeContent.allocationSize(value.`content`)
        )
    }

    /**
     * Writes the tag numbers that read expects, so adding a variant needs a new tag in all three
     * methods.
     */
    override fun write(value: TimelineItemContent, buf: ByteBuffer) {
        when (value) {
            is TimelineItemContent.CallInvite -> {
                // Only the tag is written, matching the branch of read for tag 1, which reads no
                // fields.
                buf.putInt(1)
            }
            is TimelineItemContent.RtcNotification -> {
                // The order of the five writes below defines the wire order that the tag-2 branch
                // of read relies on.
                buf.putInt(2)
                FfiConverterOptionalString.write(value.`callIntent`, buf)
                FfiConverterSequenceString.write(value.`declinedBy`, buf)
                FfiConverterSequenceString.write(value.`activeMembers`, buf)
                FfiConverterOptionalULong.write(value.`callStartTsMillis`, buf)
                FfiConverterBoolean.write(value.`isJoined`, buf)
            }
            is TimelineItemContent.FailedToParseState -> {
                buf.putInt(3)
                FfiConverterString.write(value.`eventType`, buf)
                FfiConverterString.write(value.`stateKey`, buf)
                FfiConverterString.write(value.`error`, buf)
            }
            is TimelineItemContent.FailedToParseMessageLike -> {
                buf.putInt(4)
                FfiConverterString.write(value.`eventType`, buf)
                FfiConverterString.write(value.`error`, buf)
            }
            is TimelineItemContent.RoomMembership -> {
                buf.putInt(5)
                FfiConverterString.write(value.`userId`, buf)
                FfiConverterOptionalString.write(value.`userDisplayName`, buf)
                FfiConverterOptionalTypeMembershipChange.write(value.`change`, buf)
                FfiConverterOptionalString.write(value.`reason`, buf)
            }
            is TimelineItemContent.ProfileChange -> {
                buf.putInt(6)
                FfiConverterOptionalString.write(value.`displayName`, buf)
                FfiConverterOptionalString.write(value.`prevDisplayName`, buf)
                FfiConverterOptionalString.write(value.`avatarUrl`, buf)
                FfiConverterOptionalString.write(value.`prevAvatarUrl`, buf)
            }
            is TimelineItemContent.State -> {
                buf.putInt(7)
                FfiConverterString.write(value.`stateKey`, buf)
                FfiConverterTypeOtherState.write(value.`content`, buf)
            }
            is TimelineItemContent.MsgLike -> {
                buf.putInt(8)
                FfiConverterTypeMsgLikeContent.write(value.`content`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
