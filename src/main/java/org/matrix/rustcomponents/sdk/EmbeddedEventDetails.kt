/*
 * Four states of an embedded event: unavailable, pending, ready with content, sender and
 * timestamp, or failed with a message.
 */
package org.matrix.rustcomponents.sdk

sealed class EmbeddedEventDetails: Disposable {
    object Unavailable : EmbeddedEventDetails()

    object Pending : EmbeddedEventDetails()

    data class Ready(
        val `content`: TimelineItemContent,
        val `sender`: String,
        val `senderProfile`: ProfileDetails,
        val `timestamp`: ULong
    ) : EmbeddedEventDetails() {
        companion object
    }

    data class Error(
        val `message`: String
    ) : EmbeddedEventDetails() {
        companion object
    }

    /**
     * Strings and the ULong timestamp match no branch of Disposable.destroy, so only content and
     * senderProfile can be released, and only if they are Disposable.
     */
    override fun destroy() {
        when (this) {
            is Unavailable -> Unit
            is Pending -> Unit
            is Ready -> Disposable.destroy(this.`content`, this.`sender`, this.`senderProfile`, this.`timestamp`)
            is Error -> Disposable.destroy(this.`message`)
        }
    }

    companion object
}
