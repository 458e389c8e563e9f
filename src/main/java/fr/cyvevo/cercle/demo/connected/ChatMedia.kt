package fr.cyvevo.cercle.demo.connected

/**
 * An image/file attached to a [ChatMessage].
 */
data class ChatMedia(
    val filename: String,
    val mime: String,
    /** Serialized media source used to fetch the attachment. */
    val sourceJson: String,
    val size: Long,
    val kind: String,
    val durationMs: Long = 0,
)
