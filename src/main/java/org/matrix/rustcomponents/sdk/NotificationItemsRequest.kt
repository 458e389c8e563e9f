/*
 * Requests notification items for a list of event IDs in one room.
 */
package org.matrix.rustcomponents.sdk

data class NotificationItemsRequest (
    var roomId: String,
    var eventIds: List<String>) {
    
    companion object
}
