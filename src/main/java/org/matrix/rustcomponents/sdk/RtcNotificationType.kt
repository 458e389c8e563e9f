/*
 * Two call notification kinds, RING or NOTIFY, as a plain enum.
 */
package org.matrix.rustcomponents.sdk

enum class RtcNotificationType {
    RING,
    NOTIFY;

    companion object
}
