/*
 * Timeline entries that are not events: a date divider with timestamp ts, a read marker, or the
 * timeline start.
 */
package org.matrix.rustcomponents.sdk

sealed class VirtualTimelineItem {
    data class DateDivider(
        val `ts`: ULong
    ) : VirtualTimelineItem() {
        companion object
    }

    object ReadMarker : VirtualTimelineItem()

    object TimelineStart : VirtualTimelineItem()

    companion object
}
