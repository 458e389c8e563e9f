package org.gallarel.rustcomponents.sdk

interface RoomStateEventsListener {
    fun onUpdate(events: List<RoomStateEvent>)

    companion object
}
