/*
 * Mutable record for one public room; name, topic, alias, avatar and join rule may be null.
 */
package org.matrix.rustcomponents.sdk

data class RoomDescription (
    var roomId: String, 
    var name: String?, 
    var topic: String?, 
    var alias: String?, 
    var avatarUrl: String?, 
    var joinRule: PublicRoomJoinRule?, 
    var isWorldReadable: Boolean, 
    var joinedMembers: ULong
) {
    companion object
}
