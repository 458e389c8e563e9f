/*
 * User presence as ONLINE, OFFLINE or UNAVAILABLE.
 */
package org.matrix.rustcomponents.sdk

enum class PresenceState {
    ONLINE,
    OFFLINE,
    UNAVAILABLE;

    companion object
}
