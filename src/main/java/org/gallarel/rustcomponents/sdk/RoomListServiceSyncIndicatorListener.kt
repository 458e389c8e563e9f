package org.gallarel.rustcomponents.sdk

interface RoomListServiceSyncIndicatorListener {
    fun onUpdate(syncIndicator: RoomListServiceSyncIndicator)

    companion object
}
