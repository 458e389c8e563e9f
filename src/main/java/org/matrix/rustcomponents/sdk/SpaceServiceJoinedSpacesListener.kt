/*
 * Callback for subscribeToTopLevelJoinedSpaces, receiving batches of SpaceListUpdate changes.
 */
package org.matrix.rustcomponents.sdk

interface SpaceServiceJoinedSpacesListener {
    
    fun `onUpdate`(`roomUpdates`: List<SpaceListUpdate>)
    
    companion object
}
