package org.matrix.rustcomponents.sdk

// The content of one notification, as delivered by the sync notification listener.
data class NotificationItem (
    var isNoisy: Boolean?,
    var hasMention: Boolean?,
    var threadId: String?) {
    
    /**
     * Every field may be null, and a null isNoisy must not be read as false.
     */
    companion object
}
