package uniffi.matrix_sdk_ui

import uniffi.ruma_events.TimelineEventType

/**
 * One test a timeline event filter applies to each event.
 */
sealed class TimelineEventCondition {
    data class EventType(val v1: TimelineEventType) : TimelineEventCondition()
    data class MembershipChange(val v1: MembershipChangeFilter) : TimelineEventCondition()
    /**
     * Variants without data are singletons and compare by identity.
     */
    object ProfileChange : TimelineEventCondition()
    object AnyCustomMessageLikeEvent : TimelineEventCondition()
    object AnyCustomStateEvent : TimelineEventCondition()

    companion object
}
