/*
 * Room visibility: Public, Private, or Custom carrying its raw string.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomVisibility {
    object Public : RoomVisibility()

    object Private : RoomVisibility()

    data class Custom(val value: String) : RoomVisibility() {
        companion object
    }

    companion object
}
