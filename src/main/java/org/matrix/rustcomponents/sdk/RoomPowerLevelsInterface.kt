/*
 * Contract for querying a room's power levels. The canOwnUser methods answer for the own user, and
 * the canUser methods answer for a given user ID string. events, userPowerLevels and values return
 * the levels themselves, keyed by event type, keyed by user, or as one record.
 */
package org.matrix.rustcomponents.sdk

import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

interface RoomPowerLevelsInterface {
    fun canOwnUserBan(): Boolean

    fun canOwnUserInvite(): Boolean

    fun canOwnUserKick(): Boolean

    fun canOwnUserPinUnpin(): Boolean

    fun canOwnUserRedactOther(): Boolean

    fun canOwnUserRedactOwn(): Boolean

    /**
     * Message types come from ruma_events MessageLikeEventType; state types use StateEventType.
     */
    fun canOwnUserSendMessage(message: MessageLikeEventType): Boolean

    fun canOwnUserSendState(stateEvent: StateEventType): Boolean

    fun canOwnUserTriggerRoomNotification(): Boolean

    fun canUserBan(userId: String): Boolean

    fun canUserInvite(userId: String): Boolean

    fun canUserKick(userId: String): Boolean

    fun canUserPinUnpin(userId: String): Boolean

    fun canUserRedactOther(userId: String): Boolean

    fun canUserRedactOwn(userId: String): Boolean

    fun canUserSendMessage(userId: String, message: MessageLikeEventType): Boolean

    fun canUserSendState(userId: String, stateEvent: StateEventType): Boolean

    fun canUserTriggerRoomNotification(userId: String): Boolean

    /**
     * Levels here and in userPowerLevels are signed Long values.
     */
    fun events(): Map<FfiTimelineEventType, Long>

    fun userPowerLevels(): Map<String, Long>

    fun values(): RoomPowerLevelsValues

    companion object
}
