/*
 * Callback that receives a batch of RoomStateEvent values per call.
 */
package org.matrix.rustcomponents.sdk

interface RoomStateEventsListener {
    fun onUpdate(events: List<RoomStateEvent>)

    companion object
}
