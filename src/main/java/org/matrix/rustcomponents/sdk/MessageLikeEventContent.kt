/*
 * Content of message-like events as a sealed hierarchy: the call events and RoomEncrypted carry
 * nothing, while reactions, room messages and redactions carry IDs and payloads. destroy releases
 * the nested data through Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

sealed class MessageLikeEventContent: Disposable {
    object CallAnswer : MessageLikeEventContent()

    object CallInvite : MessageLikeEventContent()

    object CallHangup : MessageLikeEventContent()

    object CallCandidates : MessageLikeEventContent()

    data class ReactionContent(
        val `relatedEventId`: String
    ) : MessageLikeEventContent() {
        companion object
    }

    object RoomEncrypted : MessageLikeEventContent()

    data class RoomMessage(
        val `messageType`: MessageType,
        val `inReplyToEventId`: String?
    ) : MessageLikeEventContent() {
        companion object
    }

    data class RoomRedaction(
        val `redactedEventId`: String?,
        val `reason`: String?
    ) : MessageLikeEventContent() {
        companion object
    }

    override fun destroy() {
        // When over every subclass: payload-free objects do nothing, while the others pass each
        // field, nullable IDs included, to Disposable.destroy. A new subclass needs a branch here
        // so its fields get released.
        when (this) {
            is CallAnswer -> Unit
            is CallInvite -> Unit
            is CallHangup -> Unit
            is CallCandidates -> Unit
            is ReactionContent -> Disposable.destroy(this.`relatedEventId`)
            is RoomEncrypted -> Unit
            is RoomMessage -> Disposable.destroy(this.`messageType`, this.`inReplyToEventId`)
            is RoomRedaction -> Disposable.destroy(this.`redactedEventId`, this.`reason`)
        }
    }

    companion object
}
