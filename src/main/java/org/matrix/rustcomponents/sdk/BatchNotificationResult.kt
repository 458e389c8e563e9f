/*
 * Result of one batch item: Ok carries a NotificationStatus, while Error carries only a message
 * string.
 */
package org.matrix.rustcomponents.sdk

sealed class BatchNotificationResult {
    data class Ok(val status: NotificationStatus) : BatchNotificationResult() {
        companion object
    }

    data class Error(val message: String) : BatchNotificationResult() {
        companion object
    }

    companion object
}
