package org.matrix.rustcomponents.sdk

// A member of a room as the room sees them; not the ruma_events type of the same name.
data class RoomMember (
    var userId: String,
    var displayName: String?,
    var avatarUrl: String?,
    var membership: MembershipState,
    var isNameAmbiguous: Boolean,
    var powerLevel: PowerLevel,
    var isIgnored: Boolean,
    var membershipChangeReason: String?) {
    
    /**
     * This has no members. It is declared so that extensions can target RoomMember.Companion.
     */
    companion object
}
