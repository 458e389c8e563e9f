/*
 * Three presets a room can take: private chat, public chat and trusted private chat.
 */
package org.matrix.rustcomponents.sdk

enum class RoomPreset {
    PRIVATE_CHAT,
    PUBLIC_CHAT,
    TRUSTED_PRIVATE_CHAT;

    companion object
}
