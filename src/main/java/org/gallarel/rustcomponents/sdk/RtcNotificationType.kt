package org.gallarel.rustcomponents.sdk

enum class RtcNotificationType {
    RING,
    NOTIFY;

    companion object
}
