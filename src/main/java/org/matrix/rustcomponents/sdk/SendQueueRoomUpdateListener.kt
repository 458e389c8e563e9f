/*
 * Callback that receives a RoomSendQueueUpdate tagged with the id of its room.
 */
package org.matrix.rustcomponents.sdk

interface SendQueueRoomUpdateListener {
    fun onUpdate(roomId: String, update: RoomSendQueueUpdate)

    companion object
}
