/*
 * Represents history visibility as four singleton cases or a Custom case wrapping an arbitrary
 * string.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomHistoryVisibility {
    object Shared : RoomHistoryVisibility()
    object Invited : RoomHistoryVisibility()
    object Joined : RoomHistoryVisibility()
    object WorldReadable : RoomHistoryVisibility()
    data class Custom(val value: String) : RoomHistoryVisibility() {
        companion object
    }

    companion object
}
