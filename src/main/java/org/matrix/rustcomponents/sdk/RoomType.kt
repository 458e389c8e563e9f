/*
 * A room's type: plain room, space, or Custom with its own string.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomType {
    object Room : RoomType()

    object Space : RoomType()

    data class Custom(val value: String) : RoomType() {
        companion object
    }

    companion object
}
