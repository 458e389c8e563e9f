package fr.cyvevo.cercle.demo.connected

/**
 * View-model of one timeline item.
 */
data class ChatMessage(
    val id: String,
    val sender: String,
    val body: String,
    val own: Boolean,
    val status: String,
    val encryptedSession: String? = null,
    /** Debug evidence for an unable-to-decrypt item. */
    val utdCause: String? = null,
    val media: ChatMedia? = null,
)
