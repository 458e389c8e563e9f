/*
 * Listener for subscribeToRoomUpdate; each onUpdate call delivers a list of SpaceListUpdate
 * values.
 */
package org.matrix.rustcomponents.sdk

interface SpaceRoomListEntriesListener {
    fun onUpdate(`rooms`: List<SpaceListUpdate>)
    
    companion object
}
