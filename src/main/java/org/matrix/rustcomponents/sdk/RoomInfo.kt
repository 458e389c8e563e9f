/*
 * Holds a room's state as one value object with a mutable property for each field. Its values are
 * built from nested types, enums, lists and nullable fields. Because it implements Disposable, its
 * owner is expected to call destroy once it is done with the value, which hands every property on
 * to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

/**
 * Counts are ULong, so they are never negative and need an explicit conversion before being mixed
 * with Int or Long arithmetic. Nullable properties may be null, whereas the lists are non-null but
 * may be empty. As a data class, equals, hashCode and copy cover every constructor property.
 */
data class RoomInfo(
    var `id`: kotlin.String, 
    var `encryptionState`: uniffi.matrix_sdk_base.EncryptionState, 
    var `creators`: List<kotlin.String>?, 
    var `displayName`: kotlin.String?, 
    var `rawName`: kotlin.String?, 
    var `topic`: kotlin.String?, 
    var `avatarUrl`: kotlin.String?, 
    var `isDirect`: kotlin.Boolean, 
    var `isDm`: kotlin.Boolean, 
    var `isPublic`: kotlin.Boolean?, 
    var `isSpace`: kotlin.Boolean, 
    var `successorRoom`: SuccessorRoom?, 
    var `isFavourite`: kotlin.Boolean, 
    var `isLowPriority`: kotlin.Boolean, 
    var `canonicalAlias`: kotlin.String?, 
    var `alternativeAliases`: List<kotlin.String>, 
    var `membership`: Membership, 
    var `inviter`: RoomMember?, 
    var `heroes`: List<RoomHero>, 
    var `activeMembersCount`: kotlin.ULong, 
    var `invitedMembersCount`: kotlin.ULong, 
    var `joinedMembersCount`: kotlin.ULong, 
    var `activeServiceMembersCount`: kotlin.ULong, 
    var `serviceMembers`: List<kotlin.String>, 
    var `highlightCount`: kotlin.ULong, 
    var `notificationCount`: kotlin.ULong, 
    var `cachedUserDefinedNotificationMode`: RoomNotificationMode?, 
    var `hasRoomCall`: kotlin.Boolean, 
    var `activeRoomCallParticipants`: List<kotlin.String>, 
    var `activeRoomCallConsensusIntent`: RtcCallIntentConsensus, 
    var `isMarkedUnread`: kotlin.Boolean, 
    var `numUnreadMessages`: kotlin.ULong, 
    var `numUnreadNotifications`: kotlin.ULong, 
    var `numUnreadMentions`: kotlin.ULong, 
    var `fullyReadEventId`: kotlin.String?, 
    var `pinnedEventIds`: List<kotlin.String>, 
    var `joinRule`: JoinRule?, 
    var `historyVisibility`: RoomHistoryVisibility, 
    var `powerLevels`: RoomPowerLevels?, 
    var `roomVersion`: kotlin.String?, 
    var `privilegedCreatorsRole`: kotlin.Boolean
) : Disposable {
    // copy() is shallow, so a copy shares nested objects such as inviter, heroes or powerLevels
    // with the original, and calling destroy on either one passes those same shared objects to
    // Disposable.destroy.
    override fun destroy() {
        // The arguments mirror the constructor in declaration order, and a property added to the
        // class but not listed here is never passed on.
        Disposable.destroy(
            this.`id`, 
            this.`encryptionState`, 
            this.`creators`, 
            this.`displayName`, 
            this.`rawName`, 
            this.`topic`, 
            this.`avatarUrl`, 
            this.`isDirect`, 
            this.`isDm`, 
            this.`isPublic`, 
            this.`isSpace`, 
            this.`successorRoom`, 
            this.`isFavourite`, 
            this.`isLowPriority`, 
            this.`canonicalAlias`, 
            this.`alternativeAliases`, 
            this.`membership`, 
            this.`inviter`, 
            this.`heroes`, 
            this.`activeMembersCount`, 
            this.`invitedMembersCount`, 
            this.`joinedMembersCount`, 
            this.`activeServiceMembersCount`, 
            this.`serviceMembers`, 
            this.`highlightCount`, 
            this.`notificationCount`, 
            this.`cachedUserDefinedNotificationMode`, 
            this.`hasRoomCall`, 
            this.`activeRoomCallParticipants`, 
            this.`activeRoomCallConsensusIntent`, 
            this.`isMarkedUnread`, 
            this.`numUnreadMessages`, 
            this.`numUnreadNotifications`, 
            this.`numUnreadMentions`, 
            this.`fullyReadEventId`, 
            this.`pinnedEventIds`, 
            this.`joinRule`, 
            this.`historyVisibility`, 
            this.`powerLevels`, 
            this.`roomVersion`, 
            this.`privilegedCreatorsRole`
        )
    }
    
    
    // An empty companion object still gives code a RoomInfo.Companion receiver on which extension
    // functions can be declared.
    companion object
}
