package fr.cyvevo.cercle.demo.model

/** Un message fictif ; "local-self" est l'utilisateur local. */
data class DemoMessage(
    val id: String,
    val conversationId: String,
    val senderId: String,
    val text: String,
    val timestamp: Long,
) {
    val authorId: String get() = senderId
    val fromMe: Boolean get() = senderId == LOCAL_USER

    companion object {
        const val LOCAL_USER = "local-self"
    }
}
