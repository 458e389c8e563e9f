/*
 * Callback receiving a NotificationItem together with the id of its room.
 */
package org.matrix.rustcomponents.sdk

interface SyncNotificationListener {
    fun onNotification(notification: NotificationItem, roomId: String)

    companion object
}
