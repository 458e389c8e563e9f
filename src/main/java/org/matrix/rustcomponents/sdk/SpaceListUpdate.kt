package org.matrix.rustcomponents.sdk

/**
 * Sealed, so a `when` over an update must cover every variant listed here, and a new variant makes
 * such a `when` fail to compile until it is handled.
 */
sealed class SpaceListUpdate {
    /**
     * The empty companion objects here and in the data classes give extension functions a place to
     * attach to the type.
     */
    companion object {}

    /**
     * Insert a room at the given index.
     */
    data class Insert(val index: kotlin.UInt, val value: SpaceRoom, ) : SpaceListUpdate() {
        /**
         * The index is unsigned, so it is never negative; nothing here checks it against the list
         * size.
         */
        companion object;
    }

    /**
     * Replace the room at the given index.
     */
    data class Set(val index: kotlin.UInt, val value: SpaceRoom, ) : SpaceListUpdate() {
        companion object;
    }

    /**
     * Remove the room at the given index.
     */
    data class Remove(val index: kotlin.UInt, ) : SpaceListUpdate() {
        companion object;
    }

    /**
     * Push a room to the back.
     */
    data class PushBack(val value: SpaceRoom, ) : SpaceListUpdate() {
        companion object;
    }

    /**
     * Push a room to the front.
     */
    data class PushFront(val value: SpaceRoom, ) : SpaceListUpdate() {
        companion object;
    }

    /**
     * Pop a room from the back.
     */
    object PopBack : SpaceListUpdate()

    /**
     * Pop a room from the front.
     */
    object PopFront : SpaceListUpdate()

    /**
     * Clear all rooms.
     */
    object Clear : SpaceListUpdate()

    /**
     * Append many rooms.
     */
    data class Append(val values: List<SpaceRoom>, ) : SpaceListUpdate() {
        companion object;
    }

    /**
     * Reset all rooms.
     */
    data class Reset(val values: List<SpaceRoom>, ) : SpaceListUpdate() {
        companion object;
    }

    /**
     * Truncate all rooms to a specific length.
     */
    data class Truncate(val length: kotlin.UInt, ) : SpaceListUpdate() {
        companion object;
    }

}
