/*
 * Declares a space's room list, where paginate, reset and rooms suspend, paginationState and space
 * answer at once, and three subscribe calls each register a listener and return a TaskHandle.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

interface SpaceRoomListInterface {
    
    suspend fun `paginate`()
    
    fun `paginationState`(): SpaceRoomListPaginationState
    
    suspend fun `reset`()
    
    suspend fun `rooms`(): List<SpaceRoom>
    
    fun `space`(): SpaceRoom
    
    fun `subscribeToPaginationStateUpdates`(`listener`: SpaceRoomListPaginationStateListener): TaskHandle
    
    /**
     * Unlike the other two subscribe calls, this one suspends, so it must be called from a
     * coroutine.
     */
    suspend fun `subscribeToRoomUpdate`(`listener`: SpaceRoomListEntriesListener): TaskHandle
    
    fun `subscribeToSpaceUpdates`(`listener`: SpaceRoomListSpaceListener): TaskHandle
    
    companion object
}
