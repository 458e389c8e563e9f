/*
 * Callback interface receiving each batch of live location share updates.
 */
package org.matrix.rustcomponents.sdk

interface LiveLocationsListener {
    fun onUpdate(updates: List<LiveLocationShareUpdate>)

    companion object
}
