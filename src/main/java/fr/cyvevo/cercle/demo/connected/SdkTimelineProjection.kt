/*
 * Keeps a running copy of one timeline's items by replaying batches of TimelineDiff operations,
 * and maps that copy to ChatMessage values for display. apply edits a private working copy, swaps
 * it into rows, and returns the mapped messages. sessionsToRetry and failedIds read the same rows.
 * Every public method is synchronized on the instance, so a read never sees a half-applied batch.
 * Diffs must be applied in their given order, because each index refers to the list as the
 * previous operation left it.
 */
package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.EncryptedMessage
import org.matrix.rustcomponents.sdk.EventOrTransactionId
import org.matrix.rustcomponents.sdk.EventSendState
import org.matrix.rustcomponents.sdk.MessageType
import org.matrix.rustcomponents.sdk.MsgLikeKind
import org.matrix.rustcomponents.sdk.TimelineDiff
import org.matrix.rustcomponents.sdk.TimelineItem
import org.matrix.rustcomponents.sdk.TimelineItemContent

/** Bridges [TimelineDiff] to the shared [ChatMessage] model. */
/** Cumulative diff projection + ChatMessage mapping. */
class SdkTimelineProjection {
    /**
     * Replaced as a whole at the end of apply, never edited in place.
     */
    private var rows: List<TimelineItem> = mutableListOf()

    @Synchronized
    fun apply(diffs: List<TimelineDiff>): List<ChatMessage> {
        // Edits go to a copy, so a check, require or index failure partway through a batch leaves
        // rows as it was before the batch.
        val list = rows.toMutableList()
        for (diff in diffs) when (diff) {
            is TimelineDiff.Append -> list.addAll(diff.values)
            TimelineDiff.Clear -> list.clear()
            is TimelineDiff.PushFront -> list.add(0, diff.value)
            is TimelineDiff.PushBack -> list.add(diff.value)
            TimelineDiff.PopFront -> {
                // Popping from an empty list throws IllegalStateException instead of being
                // ignored.
                check(list.isNotEmpty())
                list.removeAt(0)
            }
            TimelineDiff.PopBack -> {
                check(list.isNotEmpty())
                list.removeAt(list.lastIndex)
            }
            is TimelineDiff.Insert -> list.add(diff.index.toInt(), diff.value)
            is TimelineDiff.Set -> list[diff.index.toInt()] = diff.value
            is TimelineDiff.Remove -> list.removeAt(diff.index.toInt())
            is TimelineDiff.Truncate -> {
                // Truncate keeps the first length items: with 5 items and length 3, the last two
                // are removed. A length above the current size throws IllegalArgumentException.
                require(diff.length.toLong() <= list.size)
                while (list.size > diff.length.toInt()) list.removeAt(list.lastIndex)
            }
            is TimelineDiff.Reset -> { list.clear(); list.addAll(diff.values) }
        }
        rows = list
        return messages()
    }

    @Synchronized
    fun sessionsToRetry(): List<String> = messages().mapNotNull { it.encryptedSession }.distinct()

    @Synchronized
    fun failedIds(): List<EventOrTransactionId> =
        rows.mapNotNull { it.asEvent() }
            .filter { it.localSendState is EventSendState.SendingFailed }
            .map { it.eventOrTransactionId }

    /**
     * Only message-like events become ChatMessages, so the result can be shorter than rows.
     */
    private fun messages(): List<ChatMessage> = rows.mapNotNull { item ->
        val event = item.asEvent() ?: return@mapNotNull null
        val msg = (event.content as? TimelineItemContent.MsgLike)?.content ?: return@mapNotNull null
        when (val kind = msg.kind) {
            is MsgLikeKind.Message -> {
                val body = kind.content
                val status = when (event.localSendState) {
                    is EventSendState.SendingFailed -> "Échec d’envoi"
                    is EventSendState.NotSentYet -> "En cours d’envoi…"
                    else -> ""
                }
                val media = when (val type = body.msgType) {
                    is MessageType.Image -> type.content.let {
                        // When info is absent, the MIME type falls back to a per-kind default and
                        // the size to 0.
                        ChatMedia(it.filename, it.info?.mimetype ?: "image/jpeg", it.source.toJson(), it.info?.size?.toLong() ?: 0L, kind = "image")
                    }
                    is MessageType.Video -> type.content.let {
                        ChatMedia(it.filename, it.info?.mimetype ?: "video/mp4", it.source.toJson(), it.info?.size?.toLong() ?: 0L, kind = "video", durationMs = it.info?.duration?.toMillis() ?: 0L)
                    }
                    is MessageType.Audio -> type.content.let {
                        // A present voice field marks the audio as "voice".
                        ChatMedia(it.filename, it.info?.mimetype ?: "audio/mp4", it.source.toJson(), it.info?.size?.toLong() ?: 0L, kind = if (it.voice != null) "voice" else "audio", durationMs = it.info?.duration?.toMillis() ?: 0L)
                    }
                    is MessageType.File -> type.content.let {
                        ChatMedia(it.filename, it.info?.mimetype ?: "application/octet-stream", it.source.toJson(), it.info?.size?.toLong() ?: 0L, kind = "file")
                    }
                    else -> null
                }
                ChatMessage(item.uniqueId().toString(), event.sender, body.body, event.isOwn, status, media = media)
            }
            is MsgLikeKind.UnableToDecrypt -> {
                // Only Megolm-encrypted messages supply a session id and a cause. Other
                // encryptions leave both null.
                val encrypted = kind.msg as? EncryptedMessage.MegolmV1AesSha2
                ChatMessage(item.uniqueId().toString(), event.sender,
                    "Message indisponible : clé manquante ou appareil de l’expéditeur non authentifié.",
                    event.isOwn, "Non déchiffré", encryptedSession = encrypted?.sessionId,
                    utdCause = encrypted?.cause?.name)
            }
            // Redacted messages stay in the timeline as a visible placeholder.
            MsgLikeKind.Redacted -> ChatMessage(item.uniqueId().toString(), event.sender, "Message supprimé", event.isOwn, "")
            else -> null
        }
    }
}
