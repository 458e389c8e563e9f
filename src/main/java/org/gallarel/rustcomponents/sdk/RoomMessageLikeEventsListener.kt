package org.gallarel.rustcomponents.sdk

interface RoomMessageLikeEventsListener {
    fun onEvent(event: RoomMessageLikeEvent)

    companion object
}
