/*
 * Contract for the room list service: fetch the list of all rooms, change which room IDs are
 * subscribed, look up a room, and watch state and the sync indicator.
 */
package org.matrix.rustcomponents.sdk

interface RoomListServiceInterface {
    suspend fun allRooms(): RoomList

    fun removeRoomSubscriptions(roomIds: List<String>)

    suspend fun resetAndAddRoomSubscriptions(roomIds: List<String>)

    fun room(roomId: String): Room

    suspend fun setRoomSubscriptions(roomIds: List<String>)

    fun state(listener: RoomListServiceStateListener): TaskHandle

    /**
     * Both delays are unsigned millisecond counts, and the returned TaskHandle stands for the
     * subscription.
     */
    fun syncIndicator(delayBeforeShowingInMs: UInt, delayBeforeHidingInMs: UInt, listener: RoomListServiceSyncIndicatorListener): TaskHandle

    companion object
}
