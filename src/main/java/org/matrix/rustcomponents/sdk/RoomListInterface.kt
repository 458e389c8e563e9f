/*
 * Contract for a room list: paged entries pushed to a listener, a loading-state subscription, and
 * lookup of a room by ID.
 */
package org.matrix.rustcomponents.sdk

interface RoomListInterface {
    fun entriesWithDynamicAdapters(pageSize: UInt, listener: RoomListEntriesListener): RoomListEntriesWithDynamicAdaptersResult

    fun loadingState(listener: RoomListLoadingStateListener): RoomListLoadingStateResult

    fun room(roomId: String): Room

    companion object
}
