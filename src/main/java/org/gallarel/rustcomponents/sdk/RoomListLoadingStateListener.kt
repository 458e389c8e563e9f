package org.gallarel.rustcomponents.sdk

interface RoomListLoadingStateListener {
    fun onUpdate(state: RoomListLoadingState)

    companion object
}
