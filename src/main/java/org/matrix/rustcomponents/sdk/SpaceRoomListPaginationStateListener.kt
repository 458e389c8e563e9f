/*
 * Listener passed to subscribeToPaginationStateUpdates; onUpdate receives a
 * SpaceRoomListPaginationState value.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

interface SpaceRoomListPaginationStateListener {
    fun onUpdate(`paginationState`: SpaceRoomListPaginationState)
    
    companion object
}
