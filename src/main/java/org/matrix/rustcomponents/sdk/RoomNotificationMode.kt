/*
 * The three notification modes a room can have.
 */
package org.matrix.rustcomponents.sdk

enum class RoomNotificationMode {
    ALL_MESSAGES,
    MENTIONS_AND_KEYWORDS_ONLY,
    MUTE;

    companion object
}
