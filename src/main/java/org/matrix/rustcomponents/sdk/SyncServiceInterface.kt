package org.matrix.rustcomponents.sdk

/**
 * The sync service's calls; state reports through the observer until the TaskHandle is cancelled.
 */
interface SyncServiceInterface {
    suspend fun `expireSessions`()

    fun `roomListService`(): RoomListService

    suspend fun `start`()

    fun `state`(`listener`: SyncServiceStateObserver): TaskHandle

    suspend fun `stop`()

    companion object
}
