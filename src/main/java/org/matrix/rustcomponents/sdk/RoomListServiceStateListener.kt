/*
 * Callback that receives each RoomListServiceState change.
 */
package org.matrix.rustcomponents.sdk

interface RoomListServiceStateListener {
    fun onUpdate(state: RoomListServiceState)

    companion object
}
