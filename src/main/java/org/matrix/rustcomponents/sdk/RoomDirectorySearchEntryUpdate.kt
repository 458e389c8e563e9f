/*
 * Describes one change to a list of RoomDescription entries as a closed set of cases: replacing or
 * clearing the whole list, appending, pushing or popping at either end, and inserting, replacing
 * or removing by index or truncating. Consumers match on the case to apply it.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomDirectorySearchEntryUpdate {
    /**
     * Reset and Append carry a whole list, while the push, insert and set cases carry a single
     * RoomDescription.
     */
    data class Reset(
        val values: List<RoomDescription>
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class Append(
        val values: List<RoomDescription>
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    object Clear : RoomDirectorySearchEntryUpdate()

    data class PushFront(
        val value: RoomDescription
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class PushBack(
        val value: RoomDescription
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    object PopFront : RoomDirectorySearchEntryUpdate()

    object PopBack : RoomDirectorySearchEntryUpdate()

    /**
     * Positions are UInt, so a negative index cannot be expressed.
     */
    data class Insert(
        val index: UInt,
        val value: RoomDescription
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class Set(
        val index: UInt,
        val value: RoomDescription
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class Remove(
        val index: UInt
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class Truncate(
        val length: UInt
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    companion object
}
