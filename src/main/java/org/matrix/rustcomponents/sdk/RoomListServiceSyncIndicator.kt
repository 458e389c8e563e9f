/*
 * Tells the sync indicator listener to show or hide it.
 */
package org.matrix.rustcomponents.sdk

enum class RoomListServiceSyncIndicator {
    SHOW,
    HIDE;

    companion object
}
