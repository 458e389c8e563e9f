/*
 * Contract for reading and changing push and notification settings. Every method except
 * setDelegate suspends; setDelegate is synchronous and takes a nullable
 * NotificationSettingsDelegate. Per-room calls take the room ID, and several also take encryption
 * and one-to-one flags. The global toggles for calls, invites, room mentions and user mentions
 * come in is/set pairs.
 */
package org.matrix.rustcomponents.sdk

interface NotificationSettingsInterface {
    suspend fun canHomeserverPushEncryptedEventToDevice(): Boolean

    suspend fun canPushEncryptedEventToDevice(): Boolean

    suspend fun containsKeywordsRules(): Boolean

    suspend fun getDefaultRoomNotificationMode(isEncrypted: Boolean, isOneToOne: Boolean): RoomNotificationMode

    suspend fun getRawPushRules(): String

    suspend fun getRoomNotificationSettings(roomId: String, isEncrypted: Boolean, isOneToOne: Boolean): RoomNotificationSettings

    suspend fun getRoomsWithUserDefinedRules(enabled: Boolean?): List<String>

    /**
     * Nullable result, unlike getRoomNotificationSettings, which always returns a settings value.
     */
    suspend fun getUserDefinedRoomNotificationMode(roomId: String): RoomNotificationMode?

    suspend fun isCallEnabled(): Boolean

    suspend fun isInviteForMeEnabled(): Boolean

    suspend fun isRoomMentionEnabled(): Boolean

    suspend fun isUserMentionEnabled(): Boolean

    suspend fun restoreDefaultRoomNotificationMode(roomId: String)

    suspend fun setCallEnabled(enabled: Boolean)

    /**
     * Takes the full lists of actions and conditions for the rule that ruleId and ruleKind
     * identify.
     */
    suspend fun setCustomPushRule(ruleId: String, ruleKind: RuleKind, actions: List<Action>, conditions: List<PushCondition>)

    suspend fun setDefaultRoomNotificationMode(isEncrypted: Boolean, isOneToOne: Boolean, mode: RoomNotificationMode)

    fun setDelegate(delegate: NotificationSettingsDelegate?)

    suspend fun setInviteForMeEnabled(enabled: Boolean)

    suspend fun setRoomMentionEnabled(enabled: Boolean)

    suspend fun setRoomNotificationMode(roomId: String, mode: RoomNotificationMode)

    suspend fun setUserMentionEnabled(enabled: Boolean)

    suspend fun unmuteRoom(roomId: String, isEncrypted: Boolean, isOneToOne: Boolean)

    companion object
}
