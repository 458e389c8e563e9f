package org.gallarel.rustcomponents.sdk

interface SendQueueRoomErrorListener {
    fun onError(roomId: String, error: ClientException)

    companion object
}
