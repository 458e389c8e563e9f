package org.gallarel.rustcomponents.sdk

enum class PublicRoomJoinRule {
    PUBLIC,
    KNOCK;

    companion object
}
