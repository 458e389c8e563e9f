/*
 * Every variant names the local event by its transactionId. SentEvent adds the eventId, and
 * SendError carries the ClientException plus whether it is recoverable.
 */
package org.matrix.rustcomponents.sdk

// A change in a room's queue of events waiting to be sent.
sealed class RoomSendQueueUpdate {
    data class NewLocalEvent(val transactionId: String) : RoomSendQueueUpdate() {
        companion object
    }

    data class CancelledLocalEvent(val transactionId: String) : RoomSendQueueUpdate() {
        companion object
    }

    data class SendError(val transactionId: String, val error: ClientException, val isRecoverable: Boolean) : RoomSendQueueUpdate() {
        companion object
    }

    data class RetryEvent(val transactionId: String) : RoomSendQueueUpdate() {
        companion object
    }

    data class SentEvent(val transactionId: String, val eventId: String) : RoomSendQueueUpdate() {
        companion object
    }

    companion object
}
