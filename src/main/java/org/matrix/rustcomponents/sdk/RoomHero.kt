/*
 * Mutable data holder with a required user ID and an optional display name, avatar URL, status and
 * call.
 */
package org.matrix.rustcomponents.sdk

data class RoomHero (
    var userId: kotlin.String, 
    var displayName: kotlin.String?, 
    var avatarUrl: kotlin.String?, 
    var status: UserStatus?, 
    var call: UserCall?) {
    
    companion object
}
