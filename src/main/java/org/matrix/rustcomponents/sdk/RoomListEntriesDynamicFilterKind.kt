/*
 * Describes which rooms a dynamic room list filter keeps, as a sealed tree of kinds. Kinds without
 * parameters are singleton objects. All and Any each hold a list of further kinds, so filters nest
 * to any depth.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomListEntriesDynamicFilterKind {
    /**
     * The list may hold any kinds, including All or Any, and may be empty; nothing here bounds its
     * size.
     */
    data class All(val filters: List<RoomListEntriesDynamicFilterKind>) : RoomListEntriesDynamicFilterKind() {
        companion object
    }

    data class Any(val filters: List<RoomListEntriesDynamicFilterKind>) : RoomListEntriesDynamicFilterKind() {
        companion object
    }

    object NonLeft : RoomListEntriesDynamicFilterKind()

    object Joined : RoomListEntriesDynamicFilterKind()

    object Unread : RoomListEntriesDynamicFilterKind()

    object Favourite : RoomListEntriesDynamicFilterKind()

    object Invite : RoomListEntriesDynamicFilterKind()

    object None : RoomListEntriesDynamicFilterKind()

    data class NormalizedMatchRoomName(val pattern: String) : RoomListEntriesDynamicFilterKind() {
        companion object
    }

    companion object
}
