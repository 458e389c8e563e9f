package org.gallarel.rustcomponents.sdk

interface RoomListEntriesListener {
    fun onUpdate(roomEntriesUpdate: List<RoomListEntriesUpdate>)

    companion object
}
