/*
 * Declares the suspending operations of a paged room directory search: starting a search,
 * requesting further pages and observing results.
 */
package org.matrix.rustcomponents.sdk

interface RoomDirectorySearchInterface {
    
    suspend fun loadedPages(): UInt
    suspend fun isAtLastPage(): Boolean
    suspend fun results(listener: RoomDirectorySearchEntriesListener): TaskHandle
    suspend fun search(filter: String?, batchSize: UInt, viaServerName: String?)
    suspend fun nextPage()
    
    companion object
}
