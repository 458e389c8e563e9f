package org.gallarel.rustcomponents.sdk

enum class PresenceState {
    ONLINE,
    OFFLINE,
    UNAVAILABLE;

    companion object
}
