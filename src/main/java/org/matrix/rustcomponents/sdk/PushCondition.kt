/*
 * Push rule conditions: match an event key against a pattern, check for the display name, compare
 * the room member count, or check the sender's notification permission.
 */
package org.matrix.rustcomponents.sdk

sealed class PushCondition {
    data class EventMatch(val key: String, val pattern: String) : PushCondition() {
        companion object
    }

    object ContainsDisplayName : PushCondition()

    data class RoomMemberCount(val prefix: ComparisonOperator, val count: ULong) : PushCondition() {
        companion object
    }

    data class SenderNotificationPermission(val key: String) : PushCondition() {
        companion object
    }

    companion object
}
