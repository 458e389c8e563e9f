/*
 * Holds a room ID with a list of server strings; both fields can be reassigned.
 */
package org.matrix.rustcomponents.sdk

data class ResolvedRoomAlias (
    var roomId: String, 
    var servers: List<String>
) {
    companion object
}
