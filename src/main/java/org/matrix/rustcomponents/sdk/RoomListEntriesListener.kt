/*
 * Callback that receives room list entry changes, a batch per call.
 */
package org.matrix.rustcomponents.sdk

interface RoomListEntriesListener {
    fun onUpdate(roomEntriesUpdate: List<RoomListEntriesUpdate>)

    companion object
}
