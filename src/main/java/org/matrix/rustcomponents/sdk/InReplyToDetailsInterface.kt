/*
 * Declares the reply-details accessors: the embedded event and an event id string.
 */
package org.matrix.rustcomponents.sdk

interface InReplyToDetailsInterface {
    fun `event`(): EmbeddedEventDetails

    fun `eventId`(): kotlin.String

    companion object
}
