/*
 * Callback that receives SHOW or HIDE for the sync indicator.
 */
package org.matrix.rustcomponents.sdk

interface RoomListServiceSyncIndicatorListener {
    fun onUpdate(syncIndicator: RoomListServiceSyncIndicator)

    companion object
}
