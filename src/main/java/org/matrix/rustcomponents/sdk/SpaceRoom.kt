/*
 * Holds one room's data in a mutable data class, so equals, hashCode and copy cover all seventeen
 * fields.
 */
package org.matrix.rustcomponents.sdk

/**
 * Counts are ULong, so they cannot go negative. Nullable fields such as joinRule, isDirect and
 * heroes may be null, while roomId, displayName, roomType and via never are.
 */
data class SpaceRoom(
    var `roomId`: kotlin.String, 
    var `canonicalAlias`: kotlin.String?, 
    var `displayName`: kotlin.String, 
    var `rawName`: kotlin.String?, 
    var `topic`: kotlin.String?, 
    var `avatarUrl`: kotlin.String?, 
    var `roomType`: RoomType, 
    var `numJoinedMembers`: kotlin.ULong, 
    var `joinRule`: JoinRule?, 
    var `worldReadable`: kotlin.Boolean?, 
    var `guestCanJoin`: kotlin.Boolean, 
    var `isDirect`: kotlin.Boolean?, 
    var `childrenCount`: kotlin.ULong, 
    var `state`: Membership?, 
    var `heroes`: List<RoomHero>?, 
    var `via`: List<kotlin.String>, 
    var `isDm`: kotlin.Boolean?
) {
    companion object
}
