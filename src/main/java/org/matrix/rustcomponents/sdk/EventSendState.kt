/*
 * Describes an outgoing event as not yet sent (with optional upload progress), failed (with an
 * error and a recoverable flag), or sent (with its event ID).
 */
package org.matrix.rustcomponents.sdk

sealed class EventSendState: Disposable {
    data class NotSentYet(
        val `progress`: MediaUploadProgress?
    ) : EventSendState() {
        companion object
    }

    data class SendingFailed(
        val `error`: QueueWedgeError,
        val `isRecoverable`: Boolean
    ) : EventSendState() {
        companion object
    }

    data class Sent(
        val `eventId`: String
    ) : EventSendState() {
        companion object
    }

    /**
     * Passes each field of the current case to Disposable.destroy; a field added to a case must be
     * listed here too.
     */
    override fun destroy() {
        when (this) {
            is NotSentYet -> Disposable.destroy(this.`progress`)
            is SendingFailed -> Disposable.destroy(this.`error`, this.`isRecoverable`)
            is Sent -> Disposable.destroy(this.`eventId`)
        }
    }

    companion object
}
