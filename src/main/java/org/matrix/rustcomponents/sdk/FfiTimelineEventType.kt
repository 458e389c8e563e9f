/*
 * Holds a timeline event type as either a message-like type or a state type, each wrapping the
 * matching type from the ruma_events bindings.
 */
package org.matrix.rustcomponents.sdk

import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

sealed class FfiTimelineEventType {
    data class MessageLike(
        val `value`: MessageLikeEventType
    ) : FfiTimelineEventType() {
        companion object
    }

    data class State(
        val `value`: StateEventType
    ) : FfiTimelineEventType() {
        companion object
    }

    companion object
}
