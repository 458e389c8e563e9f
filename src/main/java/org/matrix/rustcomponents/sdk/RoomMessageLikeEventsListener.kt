/*
 * Callback invoked once for each RoomMessageLikeEvent.
 */
package org.matrix.rustcomponents.sdk

interface RoomMessageLikeEventsListener {
    fun onEvent(event: RoomMessageLikeEvent)

    companion object
}
