/*
 * Timeline event content as one of two cases, message-like content or state content, each wrapping
 * its own content type.
 */
package org.matrix.rustcomponents.sdk

sealed class TimelineEventContent {
    data class MessageLike(
        val `content`: MessageLikeEventContent
    ) : TimelineEventContent() {
        companion object
    }

    data class State(
        val `content`: StateEventContent
    ) : TimelineEventContent() {
        companion object
    }

    companion object
}
