package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

import uniffi.ruma_events.FfiConverterTypeTimelineEventType

/**
 * A condition is a 4-byte tag from 1 to 5, followed by the variant's single field where it has
 * one.
 */
public object FfiConverterTypeTimelineEventCondition : FfiConverterRustBuffer<TimelineEventCondition> {
    override fun read(buf: ByteBuffer): TimelineEventCondition {
        // Tags 1 and 2 carry a nested value, which the matching converter reads next. Tags 3 to 5
        // have no payload. Any other tag throws.
        return when(buf.getInt()) {
            1 -> TimelineEventCondition.EventType(
                FfiConverterTypeTimelineEventType.read(buf),
                )
            2 -> TimelineEventCondition.MembershipChange(
                FfiConverterTypeMembershipChangeFilter.read(buf),
                )
            3 -> TimelineEventCondition.ProfileChange
            4 -> TimelineEventCondition.AnyCustomMessageLikeEvent
            5 -> TimelineEventCondition.AnyCustomStateEvent
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For EventType and MembershipChange, the size depends on the nested value. The other three
     * take only the 4-byte tag.
     */
    override fun allocationSize(value: TimelineEventCondition): ULong {
        return when(value) {
            is TimelineEventCondition.EventType -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeTimelineEventType.allocationSize(value.v1)
                )
            }
            is TimelineEventCondition.MembershipChange -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeMembershipChangeFilter.allocationSize(value.v1)
                )
            }
            is TimelineEventCondition.ProfileChange -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            }
            is TimelineEventCondition.AnyCustomMessageLikeEvent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            }
            is TimelineEventCondition.AnyCustomStateEvent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            }
        }
    }

    /**
     * Each tag must equal the number read maps to the same variant. Renumbering one side alone
     * decodes the wrong variant or throws.
     */
    override fun write(value: TimelineEventCondition, buf: ByteBuffer) {
        when(value) {
            is TimelineEventCondition.EventType -> {
                buf.putInt(1)
                FfiConverterTypeTimelineEventType.write(value.v1, buf)
                Unit
            }
            is TimelineEventCondition.MembershipChange -> {
                buf.putInt(2)
                FfiConverterTypeMembershipChangeFilter.write(value.v1, buf)
                Unit
            }
            is TimelineEventCondition.ProfileChange -> {
                buf.putInt(3)
                Unit
            }
            is TimelineEventCondition.AnyCustomMessageLikeEvent -> {
                buf.putInt(4)
                Unit
            }
            is TimelineEventCondition.AnyCustomStateEvent -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
