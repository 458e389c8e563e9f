/*
 * Callback that receives each new RoomListLoadingState.
 */
package org.matrix.rustcomponents.sdk

interface RoomListLoadingStateListener {
    fun onUpdate(state: RoomListLoadingState)

    companion object
}
