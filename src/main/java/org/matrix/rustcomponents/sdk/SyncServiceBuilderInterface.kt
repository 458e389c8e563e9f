package org.matrix.rustcomponents.sdk

/**
 * Builder steps the messenger calls before finish().
 */
interface SyncServiceBuilderInterface {
    fun `withRoomListTimelineLimit`(`limit`: UInt): SyncServiceBuilder

    suspend fun `finish`(): SyncService

    companion object
}
