/*
 * Describes edits to a list of Room values. Append, Clear, Reset and Truncate change the whole
 * list or its length; the push and pop variants work at either end; Insert, Set and Remove work at
 * a given position.
 */
package org.matrix.rustcomponents.sdk

// One change to the room list entries, in the converter's tag order.
sealed class RoomListEntriesUpdate {
    data class Append(val values: List<Room>) : RoomListEntriesUpdate() {
        companion object
    }

    object Clear : RoomListEntriesUpdate()

    data class PushFront(val value: Room) : RoomListEntriesUpdate() {
        companion object
    }

    data class PushBack(val value: Room) : RoomListEntriesUpdate() {
        companion object
    }

    object PopFront : RoomListEntriesUpdate()

    object PopBack : RoomListEntriesUpdate()

    /**
     * Index is a UInt, so no negative position can be expressed; Set and Remove use the same kind
     * of index.
     */
    data class Insert(val index: UInt, val value: Room) : RoomListEntriesUpdate() {
        companion object
    }

    data class Set(val index: UInt, val value: Room) : RoomListEntriesUpdate() {
        companion object
    }

    data class Remove(val index: UInt) : RoomListEntriesUpdate() {
        companion object
    }

    /**
     * Carries the new length rather than an index: for example, Truncate(2) on five rooms keeps
     * the first two.
     */
    data class Truncate(val length: UInt) : RoomListEntriesUpdate() {
        companion object
    }

    data class Reset(val values: List<Room>) : RoomListEntriesUpdate() {
        companion object
    }

    companion object
}
