package org.gallarel.rustcomponents.sdk

interface SendQueueListener {
    fun onUpdate(update: RoomSendQueueUpdate)

    companion object
}
