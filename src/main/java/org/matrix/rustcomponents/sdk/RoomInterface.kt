/*
 * Declares the contract a room object implements: getters returning plain or nullable values,
 * suspend functions for work that may wait, and subscribe functions that register a listener and
 * return a TaskHandle. Suspend members must be called from a coroutine, while the non-suspend ones
 * return their value directly. The interface holds no state and requires no call order; all
 * behaviour lives in the implementing class.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.RoomMemberRole
import uniffi.matrix_sdk.RoomPowerLevelChanges
import uniffi.matrix_sdk_base.EncryptionState
import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

interface RoomInterface {
    suspend fun activeHumanMemberIds(): List<String>
    suspend fun activeHumanMemberIdsNoSync(): List<String>
    /**
     * Counts are ULong, so they cannot be negative; converting one with toLong() only goes wrong
     * above Long.MAX_VALUE.
     */
    fun activeMembersCount(): ULong
    fun activeRoomCallParticipants(): List<String>
    fun alternativeAliases(): List<String>
    suspend fun applyPowerLevelChanges(changes: RoomPowerLevelChanges)
    fun avatarUrl(): String?
    suspend fun banUser(userId: String, reason: String?)
    fun canonicalAlias(): String?
    suspend fun clearComposerDraft(threadRoot: String?)
    suspend fun declineCall(rtcNotificationEventId: String)
    suspend fun discardRoomKey()
    fun displayName(): String
    suspend fun edit(eventId: String, newContent: RoomMessageEventContentWithoutRelation)
    suspend fun enableEncryption()
    /**
     * Enabling the send queue and reading it back with isSendQueueEnabled are both non-suspend, so
     * neither needs a coroutine.
     */
    fun enableSendQueue(enable: Boolean)
    fun encryptionState(): EncryptionState
    suspend fun fetchThreadSubscription(threadRootEventId: String): ThreadSubscription
    suspend fun forget()
    suspend fun getPowerLevels(): RoomPowerLevels
    suspend fun getRoomVisibility(): RoomVisibility
    fun hasActiveRoomCall(): Boolean
    suspend fun heroes(): List<RoomHero>
    fun id(): String
    suspend fun ignoreDeviceTrustAndResend(devices: Map<String, List<String>>, sendHandle: SendHandle)
    suspend fun ignoreUser(userId: String)
    suspend fun inviteUserById(userId: String)
    fun invitedMembersCount(): ULong
    suspend fun inviter(): RoomMember?
    suspend fun isDirect(): Boolean
    suspend fun isEncrypted(): Boolean
    /**
     * The Boolean? result gives callers three cases (true, false and null), and null should not be
     * folded into false without a deliberate choice.
     */
    fun isPublic(): Boolean?
    fun isSendQueueEnabled(): Boolean
    fun isSpace(): Boolean
    suspend fun join()
    fun joinedMembersCount(): ULong
    suspend fun kickUser(userId: String, reason: String?)
    suspend fun latestEncryptionState(): EncryptionState
    suspend fun latestEvent(): LatestEventValue
    suspend fun leave()
    suspend fun liveLocationsObserver(): LiveLocationsObserver
    suspend fun loadComposerDraft(threadRoot: String?): ComposerDraft?
    suspend fun loadOrFetchEvent(eventId: String): TimelineEvent
    /**
     * relationFilter is nullable, so null and an empty list are distinct arguments that an
     * implementation can tell apart.
     */
    suspend fun loadOrFetchEventWithRelations(eventId: String, relationFilter: List<RelationType>?): EventWithRelations
    suspend fun loadUserReceipt(receiptType: ReceiptType, thread: ReceiptThread, userId: String): UserReceipt?
    suspend fun markAsFullyReadUnchecked(eventId: String)
    suspend fun markAsRead(receiptType: ReceiptType)
    suspend fun matrixToEventPermalink(eventId: String): String
    suspend fun matrixToPermalink(): String
    /**
     * member returns a non-null RoomMember, so unlike the nullable avatar and display-name lookups
     * below it cannot report absence by returning null.
     */
    suspend fun member(userId: String): RoomMember
    suspend fun memberAvatarUrl(userId: String): String?
    suspend fun memberDisplayName(userId: String): String?
    suspend fun memberWithSenderInfo(userId: String): RoomMemberWithSenderInfo
    suspend fun members(): RoomMembersIterator
    suspend fun membersNoSync(): RoomMembersIterator
    fun membership(): Membership
    fun ownUserId(): String
    fun predecessorRoom(): PredecessorRoom?
    suspend fun previewRoom(via: List<String>): RoomPreview
    suspend fun publishRoomAliasInRoomDirectory(alias: String): Boolean
    fun rawName(): String?
    suspend fun redact(eventId: String, reason: String?)
    suspend fun removeAvatar()
    suspend fun removeRoomAliasFromRoomDirectory(alias: String): Boolean
    suspend fun reportContent(eventId: String, reason: String?)
    suspend fun reportRoom(reason: String)
    suspend fun resetPowerLevels(): RoomPowerLevels
    suspend fun roomInfo(): RoomInfo
    suspend fun saveComposerDraft(draft: ComposerDraft, threadRoot: String?)
    suspend fun sendLiveLocation(geoUri: String)
    /**
     * requestConfigOverride defaults to null, so callers may omit it; the same default applies to
     * the state and sticky variants below.
     */
    suspend fun sendRaw(eventType: String, content: String, requestConfigOverride: RequestConfigOverride? = null): String
    suspend fun sendSingleReceipt(receiptType: ReceiptType, thread: ReceiptThread, eventId: String)
    suspend fun sendStateEventRaw(eventType: String, stateKey: String, content: String, requestConfigOverride: RequestConfigOverride? = null): String
    /**
     * durationMs is unsigned, so a negative duration cannot be expressed.
     */
    suspend fun sendStickyRaw(eventType: String, content: String, durationMs: ULong, requestConfigOverride: RequestConfigOverride? = null): String
    /**
     * tagOrder is nullable, so the flag can be passed without any order value; the low-priority
     * setter below takes the same pair.
     */
    suspend fun setIsFavourite(isFavourite: Boolean, tagOrder: Double?)
    suspend fun setIsLowPriority(isLowPriority: Boolean, tagOrder: Double?)
    suspend fun setName(name: String?)
    suspend fun setOwnMemberDisplayName(displayName: String?)
    suspend fun setThreadSubscription(threadRootEventId: String, subscribed: Boolean)
    suspend fun setTopic(topic: String?)
    suspend fun setUnreadFlag(newValue: Boolean)
    suspend fun startLiveLocationShare(durationMillis: ULong): String
    suspend fun stateEvents(eventType: StateEventType): List<RoomStateEvent>
    /**
     * The list's element type is nullable, so each entry must be null-checked before use.
     */
    fun stickyEvents(): List<StickyEvent?>
    suspend fun stopLiveLocationShare()
    /**
     * This subscription is non-suspend and can be called outside a coroutine; the returned
     * TaskHandle is the caller's reference to it.
     */
    fun subscribeToCallDeclineEvents(rtcNotificationEventId: String, listener: CallDeclineListener): TaskHandle
    /**
     * Unlike the previous subscription, this one and some that follow are suspend, so obtaining
     * their TaskHandle requires a coroutine.
     */
    suspend fun subscribeToIdentityStatusChanges(listener: IdentityStatusChangeListener): TaskHandle
    suspend fun subscribeToKnockRequests(listener: KnockRequestsListener): TaskHandle
    fun subscribeToMessageLikeEvents(eventType: MessageLikeEventType, listener: RoomMessageLikeEventsListener): TaskHandle
    fun subscribeToRoomInfoUpdates(listener: RoomInfoListener): TaskHandle
    suspend fun subscribeToSendQueueUpdates(listener: SendQueueListener): TaskHandle
    fun subscribeToStateEvents(eventType: StateEventType, listener: RoomStateEventsListener): TaskHandle
    fun subscribeToStickyEvents(listener: StickyEventsListener): TaskHandle
    fun subscribeToTypingNotifications(listener: TypingNotificationsListener): TaskHandle
    fun successorRoom(): SuccessorRoom?
    suspend fun suggestedRoleForUser(userId: String): RoomMemberRole
    fun threadListService(): ThreadListService
    suspend fun timeline(): Timeline
    suspend fun timelineWithConfiguration(configuration: TimelineConfiguration): Timeline
    fun topic(): String?
    suspend fun typingNotice(isTyping: Boolean)
    suspend fun unbanUser(userId: String, reason: String?)
    /**
     * alias may be null, but altAliases cannot be; pass an empty list when there are no
     * alternatives.
     */
    suspend fun updateCanonicalAlias(alias: String?, altAliases: List<String>)
    suspend fun updateHistoryVisibility(visibility: RoomHistoryVisibility)
    suspend fun updateJoinRules(newRule: JoinRule)
    suspend fun updatePowerLevelsForUsers(updates: List<UserPowerLevelUpdate>)
    suspend fun updateRoomVisibility(visibility: RoomVisibility)
    /**
     * The image is passed whole as a ByteArray along with its mimeType, and mediaInfo may be null.
     */
    suspend fun uploadAvatar(mimeType: String, data: ByteArray, mediaInfo: ImageInfo?)
    suspend fun withdrawVerificationAndResend(userIds: List<String>, sendHandle: SendHandle)
    
    /**
     * An empty companion object lets extension functions be declared on RoomInterface.Companion.
     */
    companion object
}
