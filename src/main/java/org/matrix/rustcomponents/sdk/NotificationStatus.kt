/*
 * Result of looking up a notification: the Event with its item, not found, or filtered out.
 */
package org.matrix.rustcomponents.sdk

sealed class NotificationStatus {
    data class Event(val item: NotificationItem) : NotificationStatus() {
        companion object
    }

    object EventNotFound : NotificationStatus()

    object EventFilteredOut : NotificationStatus()

    companion object
}
