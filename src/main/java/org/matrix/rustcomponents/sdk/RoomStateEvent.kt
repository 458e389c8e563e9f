package org.matrix.rustcomponents.sdk

// One state event of a room, with its content left as raw JSON.
data class RoomStateEvent (
    var stateKey: String,
    var sender: String,
    var json: String) {
    
    companion object
}
