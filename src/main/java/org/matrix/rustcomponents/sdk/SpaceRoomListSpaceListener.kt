/*
 * Listener for subscribeToSpaceUpdates, whose onUpdate may receive a null space.
 */
package org.matrix.rustcomponents.sdk

interface SpaceRoomListSpaceListener {
    fun onUpdate(`space`: SpaceRoom?)
    
    companion object
}
