/*
 * Callback that receives each StickyEventsUpdate batch through onUpdate.
 */
package org.matrix.rustcomponents.sdk

interface StickyEventsListener {
    fun onUpdate(update: StickyEventsUpdate)

    companion object
}
