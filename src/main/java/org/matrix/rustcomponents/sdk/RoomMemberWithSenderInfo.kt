package org.matrix.rustcomponents.sdk

// A member, with the member who sent their latest membership event when known.
data class RoomMemberWithSenderInfo (
    var roomMember: RoomMember,
    var senderInfo: RoomMember?) {
    
    /**
     * An empty companion that serves as an extension point for RoomMemberWithSenderInfo.
     */
    companion object
}
