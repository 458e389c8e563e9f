/*
 * Details about a room shown in a preview. Every field except roomId, numJoinedMembers and
 * roomType is nullable, so a consumer must handle missing values.
 */
package org.matrix.rustcomponents.sdk

data class RoomPreviewInfo (
    var roomId: String,
    var canonicalAlias: String?,
    var name: String?,
    var topic: String?,
    var avatarUrl: String?,
    var numJoinedMembers: ULong,
    var numActiveMembers: ULong?,
    var roomType: RoomType,
    var isHistoryWorldReadable: Boolean?,
    var membership: Membership?,
    var joinRule: JoinRule?,
    var isDirect: Boolean?,
    var heroes: List<RoomHero>?) {
    
    companion object
}
