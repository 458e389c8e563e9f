/*
 * Sorts room summaries by name, ignoring case, so "alpha" comes before "Beta".
 */
package fr.cyvevo.cercle.demo.connected

import kotlin.comparisons.compareValues

private class RefreshRoomsNameComparator : Comparator<RoomSummary> {
    override fun compare(a: RoomSummary, b: RoomSummary): Int =
        compareValues(a.name.lowercase(), b.name.lowercase())
}
