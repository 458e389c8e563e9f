/*
 * Callback interface receiving search result updates as a list per call.
 */
package org.matrix.rustcomponents.sdk

public fun interface SearchServiceResultsListener {
    fun onUpdate(`updates`: List<SearchServiceResultsUpdate>)
    
    companion object
}
