package org.gallarel.rustcomponents.sdk

interface LiveLocationsListener {
    fun onUpdate(updates: List<LiveLocationShareUpdate>)

    companion object
}
