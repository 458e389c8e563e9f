/*
 * In-memory store of fictional chat data: a fixed contact list plus mutable lists of conversations
 * and messages, seeded by reset when the store is built. Read methods filter and sort these lists,
 * while write methods validate their input and then append or replace entries. A single sequence
 * counter supplies the numeric suffix of every generated id, and the injected clock stamps both
 * the seeded and the sent messages.
 */
package fr.cyvevo.cercle.demo.model

import java.text.Normalizer
import java.util.Locale

/**
 * Mémoire qui ne contient que les données fictives de démonstration.
 */
class DemoStore(
    private val clock: () -> Long = System::currentTimeMillis,
) {
    /**
     * reset takes avatar colors from indices 0 and 1, so Camille and Hugo must keep those
     * positions.
     */
    val contacts: List<Contact> = listOf(
        Contact("camille", "Camille", "CA", 0xFF596BB5.toInt()),
        Contact("hugo", "Hugo", "HU", 0xFF98715C.toInt()),
        Contact("lea", "Léa", "LÉ", 0xFF6E8B76.toInt()),
        Contact("adam", "Adam", "AD", 0xFF9471A8.toInt()),
    )

    private val rooms = mutableListOf<Conversation>()
    private val messages = mutableListOf<DemoMessage>()
    /**
     * Shared by the sample, local, direct and group ids; after reset the eight samples use 0 to 7,
     * so the next id ends in 8.
     */
    private var sequence = 0L

    /**
     * This block sits below the list declarations because Kotlin runs initializers in order;
     * placed above them, reset would find the lists not yet created.
     */
    init {
        reset()
    }

    fun reset() {
        sequence = 0
        rooms.clear()
        messages.clear()
        rooms += listOf(
            Conversation(
                id = "friends",
                title = "Le petit cercle",
                contactIds = listOf("camille", "hugo", "lea"),
                isGroup = true,
                avatarColor = 0xFF3C786E.toInt(),
                unread = 2,
                pinned = true,
            ),
            Conversation(
                id = "camille-dm",
                title = "Camille",
                contactIds = listOf("camille"),
                isGroup = false,
                avatarColor = contacts[0].color,
                unread = 1,
            ),
            Conversation(
                id = "hugo-dm",
                title = "Hugo",
                contactIds = listOf("hugo"),
                isGroup = false,
                avatarColor = contacts[1].color,
            ),
        )

        // Read once so all offsets share a base: 60L * 60_000L is 3,600,000 ms, one hour earlier.
        // Each room's samples are added oldest first, so the last message in the list is also its
        // newest.
        val now = clock()
        sample("friends", "camille", "Bienvenue dans le petit cercle !", now - 60L * 60_000L)
        sample("friends", "local-self", "Un endroit simple pour se retrouver.", now - 59L * 60_000L)
        sample("friends", "lea", "On teste l'application ensemble ?", now - 10L * 60_000L)
        sample("friends", "hugo", "Tous ces messages sont des exemples.", now - 9L * 60_000L)
        sample("camille-dm", "camille", "Salut ! Tu peux essayer d'écrire un message ici.", now - 40L * 60_000L)
        sample("camille-dm", "local-self", "Oui, je découvre l'interface.", now - 39L * 60_000L)
        sample("camille-dm", "camille", "Tout reste dans cette démonstration, aucun envoi réel.", now - 30L * 60_000L)
        sample("hugo-dm", "hugo", "Bienvenue ! Ceci est une conversation fictive.", now - 120L * 60_000L)
    }

    /**
     * A blank query keeps every room. Otherwise a room matches on its folded title or any folded
     * message text, so "LÉ" folds to "le" and matches "Le petit cercle". Pinned rooms sort first,
     * then newer last messages; rooms with no messages use Long.MIN_VALUE and sink.
     */
    fun conversations(query: String = ""): List<Conversation> {
        val needle = fold(query.trim())
        return rooms
            .filter { room ->
                needle.isEmpty() ||
                    fold(room.title).contains(needle) ||
                    messages.any { it.conversationId == room.id && fold(it.text).contains(needle) }
            }
            .sortedWith(
                compareByDescending<Conversation> { it.pinned }
                    .thenByDescending { lastMessage(it.id)?.timestamp ?: Long.MIN_VALUE },
            )
    }

    fun conversation(id: String): Conversation =
        rooms.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Conversation inconnue.")

    fun messages(id: String): List<DemoMessage> {
        // Called only for its exception on an unknown id.
        conversation(id)
        return messages.filter { it.conversationId == id }
    }

    /**
     * Takes the last message by list order, not the largest timestamp, and returns null for an
     * unknown id instead of throwing.
     */
    fun lastMessage(id: String): DemoMessage? = messages.lastOrNull { it.conversationId == id }

    fun markRead(id: String) {
        val index = rooms.indexOfFirst { it.id == id }
        if (index < 0) throw IllegalArgumentException("Conversation inconnue.")
        // The entry is replaced with a copy rather than changed in place.
        rooms[index] = rooms[index].copy(unread = 0)
    }

    fun send(id: String, rawText: String): DemoMessage {
        conversation(id)
        val text = rawText.trim()
        // Both checks run on the trimmed text, so surrounding spaces neither count toward the
        // limit nor pass as content.
        require(text.isNotEmpty()) { "Écris un message avant de l'ajouter." }
        require(text.length <= MAX_MESSAGE_LENGTH) { "Le message dépasse 4 000 caractères." }
        return DemoMessage(
            id = "local-${sequence++}",
            conversationId = id,
            senderId = "local-self",
            text = text,
            timestamp = clock(),
        ).also { messages += it }
    }

    fun openDirect(contactId: String): Conversation {
        val contact = contacts.firstOrNull { it.id == contactId }
            ?: throw IllegalArgumentException("Contact inconnu.")
        // A matching one-to-one room is reused, so "camille" returns camille-dm and creates no new
        // room.
        rooms.firstOrNull { !it.isGroup && it.contactIds == listOf(contactId) }?.let { return it }
        return Conversation(
            id = "direct-${sequence++}",
            title = contact.name,
            contactIds = listOf(contactId),
            isGroup = false,
            avatarColor = contact.color,
        ).also { rooms += it }
    }

    fun createGroup(rawTitle: String, selectedContactIds: Collection<String>): Conversation {
        val title = rawTitle.trim()
        require(title.isNotEmpty()) { "Donne un nom au groupe." }
        require(title.length <= 60) { "Le nom du groupe est limité à 60 caractères." }
        // distinct keeps the first occurrence of each id in its original order, so duplicates
        // collapse.
        val selected = selectedContactIds.distinct()
        require(selected.isNotEmpty()) { "Choisis au moins un contact de démonstration." }
        require(selected.all { id -> contacts.any { it.id == id } }) { "Contact inconnu." }
        return Conversation(
            id = "group-${sequence++}",
            title = title,
            contactIds = selected,
            isGroup = true,
            avatarColor = 0xFF3C786E.toInt(),
        ).also { rooms += it }
    }

    private fun sample(conversationId: String, senderId: String, text: String, timestamp: Long) {
        // Sample ids draw from the same counter as the ids of messages and rooms the user creates.
        messages += DemoMessage("sample-${sequence++}", conversationId, senderId, text, timestamp)
    }

    companion object {
        const val MAX_MESSAGE_LENGTH = 4_000

        /** Normalise pour une recherche insensible aux accents et à la casse. */
        fun fold(value: String): String =
            Normalizer.normalize(value, Normalizer.Form.NFD)
                .replace(Regex("\\p{M}+"), "")
                .lowercase(Locale.ROOT)
    }
}
