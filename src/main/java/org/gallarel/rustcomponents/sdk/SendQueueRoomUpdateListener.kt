package org.gallarel.rustcomponents.sdk

interface SendQueueRoomUpdateListener {
    fun onUpdate(roomId: String, update: RoomSendQueueUpdate)

    companion object
}
