package fr.cyvevo.cercle.demo.model

/** Une discussion fictive : un groupe ou un échange direct avec un contact. */
data class Conversation(
    val id: String,
    val title: String,
    val contactIds: List<String>,
    val isGroup: Boolean,
    val avatarColor: Int,
    val unread: Int = 0,
    val pinned: Boolean = false,
) {
    val color: Int get() = avatarColor
}
