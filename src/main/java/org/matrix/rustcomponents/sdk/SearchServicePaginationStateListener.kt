/*
 * Callback interface that receives each new search pagination state; usable as a lambda.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SearchServicePaginationState

public fun interface SearchServicePaginationStateListener {
    fun onUpdate(`paginationState`: SearchServicePaginationState)
    
    companion object
}
