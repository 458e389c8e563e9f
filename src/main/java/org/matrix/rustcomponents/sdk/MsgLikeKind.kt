/*
 * What a message-like item is: a Message, a Poll, a Redacted marker, an UnableToDecrypt wrapper
 * around the encrypted message, or Other holding only the event type. destroy releases the fields
 * of each variant.
 */
package org.matrix.rustcomponents.sdk

sealed class MsgLikeKind: Disposable {
    data class Message(
        val `content`: MessageContent
    ) : MsgLikeKind() {
        companion object
    }

    /**
     * Poll state with question, kind, answers, votes and an optional end time; maxSelections and
     * endTime are unsigned.
     */
    data class Poll(
        val `question`: String,
        val `kind`: PollKind,
        val `maxSelections`: ULong,
        val `answers`: List<PollAnswer>,
        val `votes`: Map<String, List<String>>,
        val `endTime`: ULong?,
        val `hasBeenEdited`: Boolean
    ) : MsgLikeKind() {
        companion object
    }

    object Redacted : MsgLikeKind()

    data class UnableToDecrypt(
        val `msg`: EncryptedMessage
    ) : MsgLikeKind() {
        companion object
    }

    data class Other(
        val `eventType`: String
    ) : MsgLikeKind() {
        companion object
    }

    override fun destroy() {
        // Poll passes all seven fields, plain values included, while Redacted has nothing to
        // release.
        when (this) {
            is Message -> Disposable.destroy(this.`content`)
            is Poll -> Disposable.destroy(this.`question`, this.`kind`, this.`maxSelections`, this.`answers`, this.`votes`, this.`endTime`, this.`hasBeenEdited`)
            is Redacted -> Unit
            is UnableToDecrypt -> Disposable.destroy(this.`msg`)
            is Other -> Disposable.destroy(this.`eventType`)
        }
    }

    companion object
}
