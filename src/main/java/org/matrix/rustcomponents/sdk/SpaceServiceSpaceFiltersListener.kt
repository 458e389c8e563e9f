/*
 * Callback for subscribeToSpaceFilters, receiving batches of SpaceFilterUpdate changes.
 */
package org.matrix.rustcomponents.sdk

interface SpaceServiceSpaceFiltersListener {
    
    fun `onUpdate`(`filterUpdates`: List<SpaceFilterUpdate>)
    
    companion object
}
