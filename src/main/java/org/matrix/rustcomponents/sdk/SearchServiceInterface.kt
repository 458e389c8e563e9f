package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SearchServicePaginationState

/**
 * The two subscribe methods return a TaskHandle that owns the running subscription.
 */
public interface SearchServiceInterface {
    
    /**
     * Loads the next page of the search results.
     */
    suspend fun paginate()
    
    /**
     * Returns the state of the pagination.
     */
    fun paginationState(): SearchServicePaginationState
    
    /**
     * Sets the search query.
     */
    suspend fun setQuery(`query`: kotlin.String)
    
    /**
     * Subscribe to pagination state updates.
     */
    fun subscribeToPaginationStateUpdates(`listener`: SearchServicePaginationStateListener): TaskHandle
    
    /**
     * Subscribe to search results updates.
     */
    suspend fun subscribeToResults(`listener`: SearchServiceResultsListener): TaskHandle
    
    companion object
}
