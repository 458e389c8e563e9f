/*
 * Holds exactly one identifier string, tagged as either an event ID or a transaction ID.
 */
package org.matrix.rustcomponents.sdk

sealed class EventOrTransactionId {
    data class EventId(
        val `eventId`: String
    ) : EventOrTransactionId() {
        companion object
    }

    data class TransactionId(
        val `transactionId`: String
    ) : EventOrTransactionId() {
        companion object
    }

    companion object
}
