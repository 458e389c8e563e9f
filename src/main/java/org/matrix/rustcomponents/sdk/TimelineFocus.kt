/*
 * Timeline anchor: Live with a hide-threaded-events flag, Event by event id plus a UShort context
 * count (0 to 65535), or Thread by root event id.
 */
package org.matrix.rustcomponents.sdk

sealed class TimelineFocus {
    data class Live(
        val `hideThreadedEvents`: Boolean
    ) : TimelineFocus() {
        companion object
    }

    data class Event(
        val `eventId`: String,
        val `numContextEvents`: UShort
    ) : TimelineFocus() {
        companion object
    }

    data class Thread(
        val `rootEventId`: String
    ) : TimelineFocus() {
        companion object
    }

    companion object
}
