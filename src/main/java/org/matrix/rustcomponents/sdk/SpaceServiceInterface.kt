package org.matrix.rustcomponents.sdk

/**
 * A space service to manage and filter down the room list on a space basis
 */
interface SpaceServiceInterface {
    
    /**
     * Add a `child` to a `space_id`, by creating the corresponding `m.space.child`
     * event
     */
    suspend fun `addChildToSpace`(`childId`: kotlin.String, `spaceId`: kotlin.String)
    
    /**
     * Returns a list of `SpaceRooms` that are known to the client and can be
     * edited by the user.
     */
    suspend fun `editableSpaces`(): List<SpaceRoom>
    
    /**
     * Returns a `SpaceRoom` from the cached room list data
     */
    suspend fun `getSpaceRoom`(`roomId`: kotlin.String): SpaceRoom
    
    /**
     * Returns the list of joined ancestor IDs of this `child` Room.
     */
    suspend fun `joinedParentIdsOfChild`(`childId`: kotlin.String): List<kotlin.String>
    
    /**
     * Returns the list of joined ancestors of this `child` Room.
     */
    suspend fun `joinedParentsOfChild`(`childId`: kotlin.String): List<SpaceRoom>
    
    /**
     * Returns a handle for leaving the space `spaceId`.
     */
    suspend fun `leaveSpace`(`spaceId`: kotlin.String): LeaveSpaceHandle
    
    /**
     * Remove a `child` from a `space_id` by redacting the corresponding `m.space.child`
     * event And removing the `m.space.parent` event from the `child`
     */
    suspend fun `removeChildFromSpace`(`childId`: kotlin.String, `spaceId`: kotlin.String)
    
    /**
     * Returns the list of `SpaceFilter` currently applied to narrow down the result
     * of [`SpaceService::space_room_list`]
     */
    suspend fun `spaceFilters`(): List<SpaceFilter>
    
    /**
     * Returns a `SpaceRoomList` for a joined space `space_id`.
     */
    suspend fun `spaceRoomList`(`spaceId`: kotlin.String): SpaceRoomList
    
    /**
     * A stream of [`SpaceFilterUpdate`] that represents the changes to
     * [`SpaceService::space_filters`]
     */
    suspend fun `subscribeToSpaceFilters`(`listener`: SpaceServiceSpaceFiltersListener): TaskHandle
    
    /**
     * A stream of [`SpaceListUpdate`] that represents the changes to
     * [`SpaceService::top_level_joined_spaces`]
     */
    suspend fun `subscribeToTopLevelJoinedSpaces`(`listener`: SpaceServiceJoinedSpacesListener): TaskHandle
    
    /**
     * Returns the IDs of the top-level ancestors of this `child` Room.
     */
    suspend fun `topLevelAncestorsOf`(`childId`: kotlin.String): List<kotlin.String>
    
    /**
     * Returns a list of `SpaceRooms` representing the current joined spaces to be
     * displayed on a client Space Switcher or similar.
     */
    suspend fun `topLevelJoinedSpaces`(): List<SpaceRoom>
    
    
    /**
     * Empty companion object, so that callers can declare extension functions on
     * SpaceServiceInterface itself instead of on an instance. Implementations of the interface are
     * unaffected by it. The subscribe methods above return a TaskHandle, and listener callbacks
     * arrive through the listener interfaces rather than as suspending results.
     */
    companion object
}
