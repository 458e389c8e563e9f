/*
 * Eight kinds of room message content, with OTHER among them.
 */
package org.matrix.rustcomponents.sdk

enum class RoomMessageEventMessageType {
    AUDIO,
    FILE,
    GALLERY,
    IMAGE,
    LOCATION,
    TEXT,
    VIDEO,
    OTHER;

    companion object
}
