package org.gallarel.rustcomponents.sdk

interface StickyEventsListener {
    fun onUpdate(update: StickyEventsUpdate)

    companion object
}
