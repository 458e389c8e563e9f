/*
 * Kinds of non-membership state events as a sealed hierarchy. Objects mark events whose content is
 * not carried, while data classes keep selected fields, such as the avatar URL, name or topic.
 * RoomPinnedEvents carries a change value from the matrix_sdk_ui module, and Custom holds the
 * event type string of any other event.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.RoomPinnedEventsChange

sealed class OtherState {
    object PolicyRuleRoom : OtherState()

    object PolicyRuleServer : OtherState()

    object PolicyRuleUser : OtherState()

    data class RoomAvatar(
        val `url`: String?
    ) : OtherState() {
        companion object
    }

    object RoomCanonicalAlias : OtherState()

    /**
     * Of the create event, only the federate flag is carried.
     */
    data class RoomCreate(
        val `federate`: Boolean
    ) : OtherState() {
        companion object
    }

    object RoomEncryption : OtherState()

    object RoomGuestAccess : OtherState()

    data class RoomHistoryVisibility(
        val `historyVisibility`: HistoryVisibility
    ) : OtherState() {
        companion object
    }

    data class RoomJoinRules(
        val `joinRule`: JoinRule?
    ) : OtherState() {
        companion object
    }

    data class RoomName(
        val `name`: String?
    ) : OtherState() {
        companion object
    }

    data class RoomPinnedEvents(
        val `change`: RoomPinnedEventsChange
    ) : OtherState() {
        companion object
    }

    /**
     * Carries both the new and the previous power levels for events and users, plus the
     * thresholds; the previous maps and previous thresholds are nullable.
     */
    data class RoomPowerLevels(
        val `events`: Map<FfiTimelineEventType, Long>,
        val `previousEvents`: Map<FfiTimelineEventType, Long>?,
        val `users`: Map<String, Long>,
        val `previousUsers`: Map<String, Long>?,
        val `thresholds`: PowerLevelChanges,
        val `previousThresholds`: PowerLevelChanges?
    ) : OtherState() {
        companion object
    }

    object RoomServerAcl : OtherState()

    data class RoomThirdPartyInvite(
        val `displayName`: String?
    ) : OtherState() {
        companion object
    }

    object RoomTombstone : OtherState()

    data class RoomTopic(
        val `topic`: String?
    ) : OtherState() {
        companion object
    }

    object SpaceChild : OtherState()

    object SpaceParent : OtherState()

    data class Custom(
        val `eventType`: String
    ) : OtherState() {
        companion object
    }

    companion object
}
